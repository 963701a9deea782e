/*
 * Maps scheduled-task rows from the global database to immutable ScheduledTaskDetails values; the
 * methods are package-private for the task database class beside it.
 */
package com.gardania.admin.database.global.tasks;

import com.gardania.admin.database.entity.ScheduledTasksGlobalEntity;
import com.gardania.admin.shared.tasks.ImmutableScheduledTaskDetails;
import com.gardania.admin.shared.tasks.ScheduledTask;
import com.gardania.admin.shared.tasks.ScheduledTaskDetails;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class ScheduledTaskConverter {
	
	/**
	 * Keeps the input order and turns an empty list into an empty list.
	 */
	static List<ScheduledTaskDetails> toDetailsList(List<ScheduledTasksGlobalEntity> entities) {
		return entities.stream()
				.map(ScheduledTaskConverter::toDetails)
				.collect(Collectors.toList());
	}
	
	/**
	 * The stored task name becomes a ScheduledTask through getEnum, and a null rate period becomes
	 * an empty Optional instead of null.
	 */
	static ScheduledTaskDetails toDetails(ScheduledTasksGlobalEntity entity) {
		return ImmutableScheduledTaskDetails.builder()
				.id(entity.getId())
				.task(ScheduledTask.getEnum(entity.getTask()))
				.startDateTime(entity.getStartTime())
				.isRepeating(entity.isRepeating())
				.repeatPeriod(Optional.ofNullable(entity.getRatePeriod()))
				.repeatFrequency(entity.getRateFrequency())
				.build();
	}

}
