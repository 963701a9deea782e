/*
 * Converts stored custom text rows into immutable TranslationData values, copying key, text and
 * editor and rendering the modification time as a string.
 */
package com.gardania.admin.database.portal;

import com.gardania.admin.shared.translations.ImmutableTranslationData;
import com.gardania.admin.shared.translations.TranslationData;
import com.gardania.database.entity.CustomTextEntity;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

public class TranslationConverter {
	
	/**
	 * The pattern gives a two-digit day and month, a four-digit year and 24-hour time. The
	 * formatter is immutable, so one shared static instance serves every call.
	 */
	private static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
	
	static List<TranslationData> convertAll(List<CustomTextEntity> translationEntities){
		return translationEntities.stream()
				.map(TranslationConverter::convert)
				.collect(Collectors.toList());
	}
	
	/**
	 * The stored modification time must carry both date and time fields, or DateTimeFormatter
	 * throws.
	 */
	static TranslationData convert(CustomTextEntity translationEntity) {
		return ImmutableTranslationData.builder()
				.key(translationEntity.getKey())
				.text(translationEntity.getValue())
				.modifiedBy(translationEntity.getModifiedBy())
				.modifiedOn(dateTimeFormatter.format(translationEntity.getModifiedOn()))
				.build();
	}
}
