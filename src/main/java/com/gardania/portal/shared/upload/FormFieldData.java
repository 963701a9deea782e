/*
 * Collects parsed form values per FormField, keeping every value sent under a field in arrival
 * order, so repeated fields such as several recipients are all kept.
 */
package com.gardania.portal.shared.upload;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FormFieldData implements Serializable {

	private static final Logger LOGGER = LoggerFactory.getLogger(FormFieldData.class);

	private Map<FormField, List<String>> map = new HashMap<>();

	public void add(FormField field, String value) {
		if (map.containsKey(field)) {
			List<String> valueList = map.get(field);
			valueList.add(value);
			map.put(field, valueList);
		}
		else {
			List<String> valueList = new LinkedList<>();
			valueList.add(value);
			map.put(field, valueList);
		}
	}

	/**
	 * Each stored list gets its first value when it is created, so get(0) cannot fail here; a
	 * field never added yields "" rather than null.
	 */
	public String getValue(FormField field) {
		if (map.containsKey(field)) {
			return map.get(field).get(0);
		}
		return "";
	}

	public List<String> getValues(FormField field) {
		// For an absent field a new empty list is returned and not stored, so adding to it does
		// not change this object.
		return map.getOrDefault(field, new LinkedList<>());
	}

	public boolean contains(FormField formField) {
		return map.containsKey(formField);
	}
}
