package com.gardania.admin.control.translations.model;

import com.gardania.admin.shared.translations.TranslationDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PortalTranslations", generator = "Immutables")
public final class ImmutablePortalTranslations implements PortalTranslations {
  private final Collection<TranslationDetails> translationCollection;

  private ImmutablePortalTranslations(Collection<TranslationDetails> translationCollection) {
    this.translationCollection = translationCollection;
  }

  @Override
  public Collection<TranslationDetails> getTranslationCollection() {
    return translationCollection;
  }

  public final ImmutablePortalTranslations withTranslationCollection(Collection<TranslationDetails> value) {
    if (this.translationCollection == value) return this;
    Collection<TranslationDetails> newValue = Objects.requireNonNull(value, "translationCollection");
    return new ImmutablePortalTranslations(newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePortalTranslations
        && equalTo((ImmutablePortalTranslations) another);
  }

  private boolean equalTo(ImmutablePortalTranslations another) {
    return translationCollection.equals(another.translationCollection);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + translationCollection.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PortalTranslations{"
        + "translationCollection=" + translationCollection
        + "}";
  }

  public static ImmutablePortalTranslations copyOf(PortalTranslations instance) {
    if (instance instanceof ImmutablePortalTranslations) {
      return (ImmutablePortalTranslations) instance;
    }
    return ImmutablePortalTranslations.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "PortalTranslations", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TRANSLATION_COLLECTION = 0x1L;
    private long initBits = 0x1L;

    private Collection<TranslationDetails> translationCollection;

    private Builder() {
    }

    public final Builder from(PortalTranslations instance) {
      Objects.requireNonNull(instance, "instance");
      translationCollection(instance.getTranslationCollection());
      return this;
    }

    public final Builder translationCollection(Collection<TranslationDetails> translationCollection) {
      this.translationCollection = Objects.requireNonNull(translationCollection, "translationCollection");
      initBits &= ~INIT_BIT_TRANSLATION_COLLECTION;
      return this;
    }

    public ImmutablePortalTranslations build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePortalTranslations(translationCollection);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TRANSLATION_COLLECTION) != 0) attributes.add("translationCollection");
      return "Cannot build PortalTranslations, some of required attributes are not set " + attributes;
    }
  }
}
