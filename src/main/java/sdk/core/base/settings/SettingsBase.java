package sdk.core.base.settings;

/** Base class of ConfigHolder; it adds no members. */
public class SettingsBase {
}
