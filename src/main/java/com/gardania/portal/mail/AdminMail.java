/*
 * Contract for sending an administrative test mail, reporting the outcome as a Result.
 */
package com.gardania.portal.mail;

import com.gardania.sys.Result;

public interface AdminMail {

    Result<Void> sendTestMessage(String to);

}
