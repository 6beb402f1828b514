// Parse cloud code for the local backend (tools/backend.sh).
// Stands in for the push service: the app's composants/push/MyOneSignal calls the cloud function
// pushCloudCodeOneSignal with {alert, appid}; the real function handed the message to the push
// service, which can't be had here. This one checks the parameters, records the push it would send
// as one JSON line in pushes.log in the backend folder, and answers with a string.
'use strict';

const fs = require('fs');
const path = require('path');

const BACKEND_DIR = process.env.AUM_BACKEND_DIR || __dirname;
const PUSHES_LOG = path.join(BACKEND_DIR, 'pushes.log');

Parse.Cloud.define('pushCloudCodeOneSignal', request => {
  const alert = request.params.alert;
  const appid = request.params.appid;
  if (typeof alert !== 'string' || alert.trim() === '') {
    throw new Parse.Error(Parse.Error.VALIDATION_ERROR, 'pushCloudCodeOneSignal: alert is empty');
  }
  const push = {
    date: new Date().toISOString(),
    appid: appid === undefined ? null : appid,
    alert: alert,
    user: request.user ? request.user.id : null
  };
  fs.appendFileSync(PUSHES_LOG, JSON.stringify(push) + '\n');
  return 'push recorded: ' + alert;
});
