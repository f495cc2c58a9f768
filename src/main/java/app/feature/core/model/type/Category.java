package app.feature.core.model.type;

/** The four categories EnumOrdinalMap numbers for a switch. */
public enum Category {
    PRIMARY, SECONDARY, TERTIARY, QUATERNARY
}
