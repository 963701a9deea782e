/*
 * Converts license data between global database entities and the models used to report, request
 * and edit licenses. Portal entities become UpdateLicenseModel values, enriched with a hostname
 * from portal settings and the current version from UpdateManager; these can then be reduced to
 * GetLicenseModel. LicenseModel holds dates and counts as strings. modelToEntity and
 * copyNewLicenseInfo parse them with Timestamp.valueOf and Integer.parseInt, and entityToModel
 * writes them back with toString and String.valueOf in a form those parsers accept.
 */
package com.gardania.admin.logic.license;

import com.gardania.admin.database.entity.LicenseGlobalEntity;
import com.gardania.admin.database.entity.PortalsGlobalEntity;
import com.gardania.admin.logic.update.UpdateManager;
import com.gardania.admin.shared.license.GetLicenseModel;
import com.gardania.admin.shared.license.LicenseCategory;
import com.gardania.admin.shared.license.LicenseModel;
import com.gardania.admin.shared.license.LicenseType;
import com.gardania.admin.shared.license.UpdateLicenseModel;
import com.gardania.configuration.Setting;
import com.gardania.configuration.SettingsFactory;
import com.gardania.configuration.SettingsNotFoundException;

import java.sql.Timestamp;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LicenceConverter {

	/**
	 * Every portal gets the same parent key. If the settings lookup fails for one portal, the
	 * method throws and no list is returned.
	 */
	public static List<UpdateLicenseModel> toUpdateLicenseModels(List<PortalsGlobalEntity> entities,
			String parentKey) throws SettingsNotFoundException {

		List<UpdateLicenseModel> result = new ArrayList<>();

		for (PortalsGlobalEntity portalsGlobalEntity : entities) {
			UpdateLicenseModel model = toUpdateLicenseModel(portalsGlobalEntity);
			model.setParentKey(parentKey);
			result.add(model);
		}

		return result;
	}

	public static UpdateLicenseModel toUpdateLicenseModel(PortalsGlobalEntity entity) throws SettingsNotFoundException {

		UpdateLicenseModel result = new UpdateLicenseModel();

		// The hostname comes from the settings instance keyed by this portal's URL, not from the
		// main settings.
		String hostname = SettingsFactory.getInstance(entity.getPortalUrl()).getSettings(Setting.HOSTNAME);

		result.setHostname(hostname);
		result.setVersion(new UpdateManager().getCurrentVersion());
		result.setNbrOfMspSubSystems(0);
		result.setUserCount(entity.getPortalLicensedUserCount());
		result.setActiveUserCount(entity.getPortalActiveUserCount());
		// The license counts as active only while the portal has no end date.
		result.setLicenseIsActive(entity.getPortalEndDate() == null ? "YES" : "NO");
		result.setPortalName(entity.getPortalName());

		// Without a linked license, the key, type and validity fields stay at the model's
		// defaults.
		if (entity.getLicense() != null) {
			LicenseGlobalEntity licence = entity.getLicense();
			result.setLicenseKey(licence.getLicenseKey());
			result.setLicenseType(licence.getLicenseType());
			result.setValidFrom(licence.getValidFrom().toString());
			result.setValidUntil(licence.getValidUntill().toString());
		}

		return result;
	}

	/**
	 * Variant for a portal with sub systems: the counts come from the caller, and the hostname is
	 * read from the main settings instance.
	 */
	public static UpdateLicenseModel toUpdateLicenseModel(PortalsGlobalEntity entity, int nrOfSubs, int totalSubsUsers,
			int activeUserCount) throws SettingsNotFoundException {
		UpdateLicenseModel result = new UpdateLicenseModel();

		String hostname = SettingsFactory.getMainInstance().getSettings(Setting.HOSTNAME);

		result.setHostname(hostname);
		result.setVersion(new UpdateManager().getCurrentVersion());
		result.setNbrOfMspSubSystems(nrOfSubs);
		result.setUserCount(totalSubsUsers);
		result.setActiveUserCount(activeUserCount);
		result.setLicenseIsActive(entity.getPortalEndDate() == null ? "YES" : "NO");
		result.setPortalName(entity.getPortalName());

		if (entity.getLicense() != null) {
			LicenseGlobalEntity licence = entity.getLicense();
			result.setLicenseKey(licence.getLicenseKey());
			result.setLicenseType(licence.getLicenseType());
			result.setValidFrom(licence.getValidFrom().toString());
			result.setValidUntil(licence.getValidUntill().toString());
		}

		return result;
	}

	public static LicenseGlobalEntity modelToEntity(LicenseModel model) {
		LicenseGlobalEntity entity = new LicenseGlobalEntity();
		entity.setCustomerName(model.getCustomerName());
		entity.setCustomerID(model.getCustomerID());
		// Dates must be in Timestamp.valueOf form, such as Timestamp.toString output, or
		// IllegalArgumentException is thrown. Both count strings must be integers, or parseInt
		// throws NumberFormatException.
		entity.setValidFrom(Timestamp.valueOf(model.getValidFrom()));
		entity.setValidUntill(Timestamp.valueOf(model.getValidUntill()));
		entity.setLicenseType(model.getLicenseType());
		entity.setNbrOfSubSystemsAllowed(Integer.parseInt(model.getNbrOfSubSystemsAllowed()));
		// The category goes through LicenseCategory.getEnum and back to its value instead of being
		// copied directly.
		entity.setLicenseCategory(LicenseCategory.getEnum(model.getLicenseCategory()).getValue());
		entity.setNbrOfUserslicensed(Integer.parseInt(model.getNbrOfUserslicensed()));
		entity.setLicenseBlocked(model.getLicenseBlocked());
		entity.setLicenseKey(model.getLicenseKey());
		// The creation time is stamped only here; copyNewLicenseInfo leaves an existing entity's
		// creation date unchanged.
		entity.setCreationDate(new Timestamp((new Date()).getTime()));

		return entity;
	}

	public static LicenseModel entityToModel(LicenseGlobalEntity entity) {
		LicenseModel model = new LicenseModel();

		// A null entity gives an otherwise empty model whose license type is LicenseType.UNKNOWN,
		// so callers get a model and never null.
		if (entity != null) {
			model.setCustomerName(entity.getCustomerName());
			model.setCustomerID(entity.getCustomerID());
			model.setValidFrom(entity.getValidFrom().toString());
			model.setValidUntill(entity.getValidUntill().toString());
			model.setLicenseType(entity.getLicenseType());
			model.setNbrOfSubSystemsAllowed(String.valueOf(entity.getNbrOfSubSystemsAllowed()));
			model.setLicenseCategory(entity.getLicenseCategory());
			model.setNbrOfUserslicensed(String.valueOf(entity.getNbrOfUserslicensed()));
			model.setLicenseBlocked(entity.getLicenseBlocked());
			model.setLicenseKey(entity.getLicenseKey());
		} else {
			model.setLicenseType(LicenseType.UNKNOWN.getValue());
		}

		return model;
	}

	/**
	 * Overwrites the license fields of an existing entity in place, using the same parsing rules
	 * as modelToEntity.
	 */
	public static void copyNewLicenseInfo(LicenseGlobalEntity entity, LicenseModel model) {
		entity.setCustomerName(model.getCustomerName());
		entity.setCustomerID(model.getCustomerID());
		entity.setValidFrom(Timestamp.valueOf(model.getValidFrom()));
		entity.setValidUntill(Timestamp.valueOf(model.getValidUntill()));
		entity.setLicenseType(model.getLicenseType());
		entity.setNbrOfSubSystemsAllowed(Integer.parseInt(model.getNbrOfSubSystemsAllowed()));
		entity.setLicenseCategory(LicenseCategory.getEnum(model.getLicenseCategory()).getValue());
		entity.setNbrOfUserslicensed(Integer.parseInt(model.getNbrOfUserslicensed()));
		entity.setLicenseBlocked(model.getLicenseBlocked());
		entity.setLicenseKey(model.getLicenseKey());
	}

	/**
	 * Mutates and returns the same model. Each call shifts the times again, so convert a model
	 * only once. With a system zone of UTC+2, a valid-from time of 10:00:00 becomes 12:00:00.
	 */
	public static LicenseModel convertToLocalTimeZone(LicenseModel licenseModel) {
		licenseModel.setValidFrom(getLocalizedTimestamp(licenseModel.getValidFrom()).toString());
		licenseModel.setValidUntill(getLocalizedTimestamp(licenseModel.getValidUntill()).toString());
		return licenseModel;
	}

	public static GetLicenseModel toGetLicenseModel(UpdateLicenseModel model) {
		GetLicenseModel result = new GetLicenseModel(model.getLicenseKey());

		result.setParentKey(model.getParentKey());
		result.setHostname(model.getHostname());
		result.setPortalName(model.getPortalName());
		result.setLicenseType(model.getLicenseType());
		result.setNrOfUsers(model.getUserCount());

		return result;
	}

	/**
	 * Unlike toGetLicenseModel, the hostname is the portal URL and the user count is the licensed
	 * count. The portal must have a linked license, because its key is read first.
	 */
	public static GetLicenseModel toGetLicenseModelMspSub(PortalsGlobalEntity portal, String parentkey) {
		LicenseGlobalEntity licence = portal.getLicense();
		GetLicenseModel result = new GetLicenseModel(licence.getLicenseKey());

		result.setParentKey(parentkey);
		result.setHostname(portal.getPortalUrl());
		result.setPortalName(portal.getPortalName());
		result.setLicenseType(licence.getLicenseType());
		result.setNrOfUsers(licence.getNbrOfUserslicensed());

		return result;
	}

	/**
	 * Parses the string, reads its wall time as UTC, converts that instant to the system default
	 * zone and drops the zone again.
	 */
	private static Timestamp getLocalizedTimestamp(String utcTimestampString) {
		return Timestamp.valueOf(Timestamp.valueOf(utcTimestampString).toLocalDateTime()
				.atZone(ZoneId.of("UTC"))
				.withZoneSameInstant(ZoneId.systemDefault())
				.toLocalDateTime());
	}
}
