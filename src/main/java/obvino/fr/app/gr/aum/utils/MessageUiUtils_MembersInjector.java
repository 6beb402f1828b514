/*
 * Fills the two injected fields of MessageUiUtils from providers given at construction: the
 * validate/cancel labels and the warning texts. MessageUiUtils asks the global component to inject
 * it in its private constructor, and the fields set here are the ones its dialogs and snackbars
 * then read. Both providers must be non-null.
 */
package obvino.fr.app.gr.aum.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageValidateCancel;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageWarning;

/**
 * Fills the injected fields of MessageUiUtils. Nothing is passed up to a supertype.
 */
public final class MessageUiUtils_MembersInjector implements MembersInjector<MessageUiUtils> {
  private final Provider<LanguageValidateCancel> mLanguageValidateCancelProvider;
  private final Provider<LanguageWarning> mLanguageWarningProvider;

  public MessageUiUtils_MembersInjector(
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageWarning> mLanguageWarningProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails at the
    // first injectMembers().
    assert mLanguageValidateCancelProvider != null;
    this.mLanguageValidateCancelProvider = mLanguageValidateCancelProvider;
    assert mLanguageWarningProvider != null;
    this.mLanguageWarningProvider = mLanguageWarningProvider;
  }

  @Override
  public void injectMembers(MessageUiUtils instance) {
    // A null instance fails with this explicit message instead of on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a new get() from its provider, so whether the object is shared depends on
    // that provider's scope.
    instance.mLanguageValidateCancel = mLanguageValidateCancelProvider.get();
    instance.mLanguageWarning = mLanguageWarningProvider.get();
  }

  public static MembersInjector<MessageUiUtils> create(
      Provider<LanguageValidateCancel> mLanguageValidateCancelProvider,
      Provider<LanguageWarning> mLanguageWarningProvider) {
    return new MessageUiUtils_MembersInjector(mLanguageValidateCancelProvider, mLanguageWarningProvider);
  }
}
