/*
 * Fills the three injected fields of a NavigatorHome from their providers, calling get once per
 * field on each injectMembers call. The asserts check for null providers only when the JVM runs
 * with assertions enabled; otherwise a null provider shows up as a NullPointerException during
 * injection.
 */
package obvino.fr.app.gr.aum.composants.home.navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

import obvino.fr.app.gr.aum.composants.language.traductions.LanguageMail;
import obvino.fr.app.gr.aum.composants.language.traductions.LanguageNewsletter;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

public final class NavigatorHome_MembersInjector implements MembersInjector<NavigatorHome> {
  private final Provider<ParseConfig> mParseConfigProvider;
  private final Provider<LanguageMail> mLanguageMailProvider;
  private final Provider<LanguageNewsletter> mLanguageNewsletterProvider;

  public NavigatorHome_MembersInjector(Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageMail> mLanguageMailProvider,
      Provider<LanguageNewsletter> mLanguageNewsletterProvider) {  
    assert mParseConfigProvider != null;
    this.mParseConfigProvider = mParseConfigProvider;
    assert mLanguageMailProvider != null;
    this.mLanguageMailProvider = mLanguageMailProvider;
    assert mLanguageNewsletterProvider != null;
    this.mLanguageNewsletterProvider = mLanguageNewsletterProvider;
  }

  @Override
  public void injectMembers(NavigatorHome instance) {  
    // A null target is rejected up front with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mParseConfig = mParseConfigProvider.get();
    instance.mLanguageMail = mLanguageMailProvider.get();
    instance.mLanguageNewsletter = mLanguageNewsletterProvider.get();
  }

  /**
   * Static factory that forwards the three providers unchanged to the constructor.
   */
  public static MembersInjector<NavigatorHome> create(Provider<ParseConfig> mParseConfigProvider,
      Provider<LanguageMail> mLanguageMailProvider,
      Provider<LanguageNewsletter> mLanguageNewsletterProvider) {  
      return new NavigatorHome_MembersInjector(mParseConfigProvider, mLanguageMailProvider, mLanguageNewsletterProvider);
  }
}
