/*
 * Runnable that posts the accumulated crashLog text to the owner's reportUrl as m=14 form fields
 * and logs the server's reply.
 */
package com.example.ydsport.utils;

class MailTask implements Runnable {

        final CrashHandler owner;

        MailTask(CrashHandler handler) {
            this.owner = handler;
        }

        @Override
        public void run() {


			String result = SportApiClient.postForm(owner.application, owner.reportUrl, RequestParams.textParams(owner.crashLog.toString()));
			LogUtil.log(result);
			
        }
    }
