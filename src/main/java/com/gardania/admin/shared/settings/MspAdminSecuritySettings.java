/*
 * Wraps the single allowed-admin-IPs setting in a SettingWithValue, exposed through a getter, a
 * setter and a one-element iterator.
 */
package com.gardania.admin.shared.settings;

import com.gardania.configuration.Setting;

import java.util.Collections;
import java.util.Iterator;

public class MspAdminSecuritySettings implements AdminSettings {

    private SettingWithValue allowedAdminIPs = SettingWithValue.forSetting(Setting.ALLOWED_ADMIN_IPS);

    public String getAllowedAdminIPs() {
        return allowedAdminIPs.getHtmlValue();
    }

    public void setAllowedAdminIPs(String allowedAdminIPs) {
        this.allowedAdminIPs.setValue(allowedAdminIPs);
    }

    @Override
    public String getName() {
        return "MSP security settings";
    }

    @Override
    public Iterator<SettingWithValue> iterator() {
        // singletonList is immutable, so the iterator yields only this field, and its remove
        // throws UnsupportedOperationException.
        return Collections.singletonList(allowedAdminIPs).iterator();
    }

    @Override
    public String toString() {
        return "MspAdminSecuritySettings{" +
                "allowedAdminIPs=" + allowedAdminIPs +
                '}';
    }

}
