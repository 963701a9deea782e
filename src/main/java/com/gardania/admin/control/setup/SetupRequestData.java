/*
 * Map from known setup parameters to their cleaned values, which the collector fills and the
 * orchestrator reads. A parameter that was never added reads as an empty string rather than null.
 */
package com.gardania.admin.control.setup;

import java.util.HashMap;
import java.util.Map;

public class SetupRequestData {
    
    private Map<SetupRequestParameter, String> map;

    public SetupRequestData() {
        this.map = new HashMap<>();
    }
    
    /**
     * A repeated add for the same parameter overwrites the earlier value.
     */
    public void add(SetupRequestParameter parameter, String value) {
        map.put(parameter, value);
    }
    
    public String getValue(SetupRequestParameter parameter) {
        return map.getOrDefault(parameter, "");
    }
    
    public boolean contains(SetupRequestParameter parameter) {
        return map.containsKey(parameter);
    }
    
}
