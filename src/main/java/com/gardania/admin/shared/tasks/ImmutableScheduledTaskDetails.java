package com.gardania.admin.shared.tasks;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from = "ScheduledTaskDetails", generator = "Immutables")
public final class ImmutableScheduledTaskDetails implements ScheduledTaskDetails {
  private final int id;
  private final ScheduledTask task;
  private final LocalDateTime startDateTime;
  private final boolean isRepeating;
  private final String repeatPeriod;
  private final Integer repeatFrequency;

  private ImmutableScheduledTaskDetails(
      int id,
      ScheduledTask task,
      LocalDateTime startDateTime,
      boolean isRepeating,
      String repeatPeriod,
      Integer repeatFrequency) {
    this.id = id;
    this.task = task;
    this.startDateTime = startDateTime;
    this.isRepeating = isRepeating;
    this.repeatPeriod = repeatPeriod;
    this.repeatFrequency = repeatFrequency;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public int getId() {
    return id;
  }

  /**
   * @return The value of the {@code task} attribute
   */
  @Override
  public ScheduledTask getTask() {
    return task;
  }

  /**
   * @return The value of the {@code startDateTime} attribute
   */
  @Override
  public LocalDateTime getStartDateTime() {
    return startDateTime;
  }

  /**
   * @return The value of the {@code isRepeating} attribute
   */
  @Override
  public boolean isRepeating() {
    return isRepeating;
  }

  /**
   * @return The value of the {@code repeatPeriod} attribute
   */
  @Override
  public Optional<String> getRepeatPeriod() {
    return Optional.ofNullable(repeatPeriod);
  }

  /**
   * @return The value of the {@code repeatFrequency} attribute
   */
  @Override
  public Optional<Integer> getRepeatFrequency() {
    return Optional.ofNullable(repeatFrequency);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScheduledTaskDetails#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScheduledTaskDetails withId(int value) {
    if (this.id == value) return this;
    return new ImmutableScheduledTaskDetails(value, this.task, this.startDateTime, this.isRepeating, this.repeatPeriod, this.repeatFrequency);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScheduledTaskDetails#getTask() task} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for task
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScheduledTaskDetails withTask(ScheduledTask value) {
    if (this.task == value) return this;
    ScheduledTask newValue = Objects.requireNonNull(value, "task");
    if (this.task.equals(newValue)) return this;
    return new ImmutableScheduledTaskDetails(this.id, newValue, this.startDateTime, this.isRepeating, this.repeatPeriod, this.repeatFrequency);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScheduledTaskDetails#getStartDateTime() startDateTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startDateTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScheduledTaskDetails withStartDateTime(LocalDateTime value) {
    if (this.startDateTime == value) return this;
    LocalDateTime newValue = Objects.requireNonNull(value, "startDateTime");
    return new ImmutableScheduledTaskDetails(this.id, this.task, newValue, this.isRepeating, this.repeatPeriod, this.repeatFrequency);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ScheduledTaskDetails#isRepeating() isRepeating} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isRepeating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableScheduledTaskDetails withIsRepeating(boolean value) {
    if (this.isRepeating == value) return this;
    return new ImmutableScheduledTaskDetails(this.id, this.task, this.startDateTime, value, this.repeatPeriod, this.repeatFrequency);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link ScheduledTaskDetails#getRepeatPeriod() repeatPeriod} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for repeatPeriod
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScheduledTaskDetails withRepeatPeriod(String value) {
    String newValue = Objects.requireNonNull(value, "repeatPeriod");
    if (Objects.equals(this.repeatPeriod, newValue)) return this;
    return new ImmutableScheduledTaskDetails(this.id, this.task, this.startDateTime, this.isRepeating, newValue, this.repeatFrequency);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ScheduledTaskDetails#getRepeatPeriod() repeatPeriod} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for repeatPeriod
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScheduledTaskDetails withRepeatPeriod(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.repeatPeriod, value)) return this;
    return new ImmutableScheduledTaskDetails(this.id, this.task, this.startDateTime, this.isRepeating, value, this.repeatFrequency);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link ScheduledTaskDetails#getRepeatFrequency() repeatFrequency} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for repeatFrequency
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScheduledTaskDetails withRepeatFrequency(int value) {
    Integer newValue = value;
    if (Objects.equals(this.repeatFrequency, newValue)) return this;
    return new ImmutableScheduledTaskDetails(this.id, this.task, this.startDateTime, this.isRepeating, this.repeatPeriod, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ScheduledTaskDetails#getRepeatFrequency() repeatFrequency} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for repeatFrequency
   * @return A modified copy of {@code this} object
   */
  public final ImmutableScheduledTaskDetails withRepeatFrequency(Optional<Integer> optional) {
    Integer value = optional.orElse(null);
    if (Objects.equals(this.repeatFrequency, value)) return this;
    return new ImmutableScheduledTaskDetails(this.id, this.task, this.startDateTime, this.isRepeating, this.repeatPeriod, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableScheduledTaskDetails} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScheduledTaskDetails
        && equalTo((ImmutableScheduledTaskDetails) another);
  }

  private boolean equalTo(ImmutableScheduledTaskDetails another) {
    return id == another.id
        && task.equals(another.task)
        && startDateTime.equals(another.startDateTime)
        && isRepeating == another.isRepeating
        && Objects.equals(repeatPeriod, another.repeatPeriod)
        && Objects.equals(repeatFrequency, another.repeatFrequency);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code task}, {@code startDateTime}, {@code isRepeating}, {@code repeatPeriod}, {@code repeatFrequency}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id;
    h += (h << 5) + task.hashCode();
    h += (h << 5) + startDateTime.hashCode();
    h += (h << 5) + Boolean.hashCode(isRepeating);
    h += (h << 5) + Objects.hashCode(repeatPeriod);
    h += (h << 5) + Objects.hashCode(repeatFrequency);
    return h;
  }

  /**
   * Prints the immutable value {@code ScheduledTaskDetails} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ScheduledTaskDetails{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("task=").append(task);
    builder.append(", ");
    builder.append("startDateTime=").append(startDateTime);
    builder.append(", ");
    builder.append("isRepeating=").append(isRepeating);
    if (repeatPeriod != null) {
      builder.append(", ");
      builder.append("repeatPeriod=").append(repeatPeriod);
    }
    if (repeatFrequency != null) {
      builder.append(", ");
      builder.append("repeatFrequency=").append(repeatFrequency);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ScheduledTaskDetails} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ScheduledTaskDetails instance
   */
  public static ImmutableScheduledTaskDetails copyOf(ScheduledTaskDetails instance) {
    if (instance instanceof ImmutableScheduledTaskDetails) {
      return (ImmutableScheduledTaskDetails) instance;
    }
    return ImmutableScheduledTaskDetails.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableScheduledTaskDetails ImmutableScheduledTaskDetails}.
   * <pre>
   * ImmutableScheduledTaskDetails.builder()
   *    .id(int) // required {@link ScheduledTaskDetails#getId() id}
   *    .task(com.gardania.admin.shared.tasks.ScheduledTask) // required {@link ScheduledTaskDetails#getTask() task}
   *    .startDateTime(java.time.LocalDateTime) // required {@link ScheduledTaskDetails#getStartDateTime() startDateTime}
   *    .isRepeating(boolean) // required {@link ScheduledTaskDetails#isRepeating() isRepeating}
   *    .repeatPeriod(String) // optional {@link ScheduledTaskDetails#getRepeatPeriod() repeatPeriod}
   *    .repeatFrequency(Integer) // optional {@link ScheduledTaskDetails#getRepeatFrequency() repeatFrequency}
   *    .build();
   * </pre>
   * @return A new ImmutableScheduledTaskDetails builder
   */
  public static ImmutableScheduledTaskDetails.Builder builder() {
    return new ImmutableScheduledTaskDetails.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableScheduledTaskDetails ImmutableScheduledTaskDetails}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ScheduledTaskDetails", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_TASK = 0x2L;
    private static final long INIT_BIT_START_DATE_TIME = 0x4L;
    private static final long INIT_BIT_IS_REPEATING = 0x8L;
    private long initBits = 0xfL;

    private int id;
    private ScheduledTask task;
    private LocalDateTime startDateTime;
    private boolean isRepeating;
    private String repeatPeriod;
    private Integer repeatFrequency;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ScheduledTaskDetails} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ScheduledTaskDetails instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.getId());
      task(instance.getTask());
      startDateTime(instance.getStartDateTime());
      isRepeating(instance.isRepeating());
      Optional<String> repeatPeriodOptional = instance.getRepeatPeriod();
      if (repeatPeriodOptional.isPresent()) {
        repeatPeriod(repeatPeriodOptional);
      }
      Optional<Integer> repeatFrequencyOptional = instance.getRepeatFrequency();
      if (repeatFrequencyOptional.isPresent()) {
        repeatFrequency(repeatFrequencyOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ScheduledTaskDetails#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ScheduledTaskDetails#getTask() task} attribute.
     * @param task The value for task 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder task(ScheduledTask task) {
      this.task = Objects.requireNonNull(task, "task");
      initBits &= ~INIT_BIT_TASK;
      return this;
    }

    /**
     * Initializes the value for the {@link ScheduledTaskDetails#getStartDateTime() startDateTime} attribute.
     * @param startDateTime The value for startDateTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder startDateTime(LocalDateTime startDateTime) {
      this.startDateTime = Objects.requireNonNull(startDateTime, "startDateTime");
      initBits &= ~INIT_BIT_START_DATE_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link ScheduledTaskDetails#isRepeating() isRepeating} attribute.
     * @param isRepeating The value for isRepeating 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isRepeating(boolean isRepeating) {
      this.isRepeating = isRepeating;
      initBits &= ~INIT_BIT_IS_REPEATING;
      return this;
    }

    /**
     * Initializes the value for the {@link ScheduledTaskDetails#getRepeatPeriod() repeatPeriod} attribute.
     * @param repeatPeriod The value for repeatPeriod 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder repeatPeriod(String repeatPeriod) {
      this.repeatPeriod = Objects.requireNonNull(repeatPeriod, "repeatPeriod");
      return this;
    }

    /**
     * Initializes the optional value {@link ScheduledTaskDetails#getRepeatPeriod() repeatPeriod} to repeatPeriod.
     * @param repeatPeriod The value for repeatPeriod
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder repeatPeriod(Optional<String> repeatPeriod) {
      this.repeatPeriod = repeatPeriod.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ScheduledTaskDetails#getRepeatFrequency() repeatFrequency} to repeatFrequency.
     * @param repeatFrequency The value for repeatFrequency
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder repeatFrequency(int repeatFrequency) {
      this.repeatFrequency = repeatFrequency;
      return this;
    }

    /**
     * Initializes the optional value {@link ScheduledTaskDetails#getRepeatFrequency() repeatFrequency} to repeatFrequency.
     * @param repeatFrequency The value for repeatFrequency
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder repeatFrequency(Optional<Integer> repeatFrequency) {
      this.repeatFrequency = repeatFrequency.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link ImmutableScheduledTaskDetails ImmutableScheduledTaskDetails}.
     * @return An immutable instance of ScheduledTaskDetails
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableScheduledTaskDetails build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableScheduledTaskDetails(id, task, startDateTime, isRepeating, repeatPeriod, repeatFrequency);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_TASK) != 0) attributes.add("task");
      if ((initBits & INIT_BIT_START_DATE_TIME) != 0) attributes.add("startDateTime");
      if ((initBits & INIT_BIT_IS_REPEATING) != 0) attributes.add("isRepeating");
      return "Cannot build ScheduledTaskDetails, some of required attributes are not set " + attributes;
    }
  }
}
