package com.gardania.admin.control.systemresources;

import com.gardania.admin.control.UnknownRequestActionException;

import jakarta.servlet.http.HttpServletRequest;

public class SystemResourcesActionClassifier {

	/**
	 * Classify and return the users action.
	 * 
	 * @param request The HTTP servlet request.
	 * @return The users action.
	 * @throws UnknownRequestActionException Thrown if the action has not been recognized.
	 */
	public static SystemResourcesAction classify(HttpServletRequest request) throws UnknownRequestActionException {
		// Actions are checked in declaration order, so if a request flags several actions the
		// first declared one wins.
		for (SystemResourcesAction action : SystemResourcesAction.values()) {
			if (requestContainsAction(action, request)) {
				return action;
			}
		}
		
		throw new UnknownRequestActionException("Unknown system resources request action");
	}
	
	/**
	 * Return true if the request contains the action.
	 * 
	 * @param action The action to look for.
	 * @param request The HTTP servlet request.
	 * @return True if the request contains the action, false if not.
	 */
	private static boolean requestContainsAction(SystemResourcesAction action, HttpServletRequest request) {
		// Only a case-insensitive "true" counts; a missing parameter gives null, which parses as
		// false, so no exception is thrown.
		return Boolean.parseBoolean(request.getParameter(action.getRequestParam()));
	}
}
