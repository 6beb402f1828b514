// Parse cloud code for the local backend (tools/backend.sh).
// Stands in for the push service: the app's composants/push/MyOneSignal calls the cloud function
// pushCloudCodeOneSignal with {alert, appid}; the real function handed the message to the push
// service, which can't be had here. This one checks the parameters, records the push it would send
// as a row of the class PushSent (readable with the master key only), and answers with a string.
'use strict';

Parse.Cloud.define('pushCloudCodeOneSignal', async request => {
  const alert = request.params.alert;
  const appid = request.params.appid;
  if (typeof alert !== 'string' || alert.trim() === '') {
    throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'pushCloudCodeOneSignal: alert is empty');
  }
  const push = new Parse.Object('PushSent', {
    appid: appid === undefined ? null : appid,
    alert: alert,
    user: request.user ? request.user.id : null
  });
  push.setACL(new Parse.ACL());
  await push.save(null, {useMasterKey: true});
  return 'push recorded: ' + alert;
});
