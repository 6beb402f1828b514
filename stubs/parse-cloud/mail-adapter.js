// Mail adapter for the local Parse Server (tools/backend.sh).
// Stands in for an SMTP mail service: password-reset and verification mails are appended as JSON
// lines to mail.log in the backend folder instead of being sent. Without an adapter Parse Server
// refuses password resets (HTTP 500).
'use strict';

const fs = require('fs');
const path = require('path');

module.exports = () => ({
  sendMail: async mail => {
    const dir = process.env.AUM_BACKEND_DIR || __dirname;
    fs.appendFileSync(path.join(dir, 'mail.log'), JSON.stringify(mail) + '\n');
  }
});
