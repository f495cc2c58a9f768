package app.script.engine;

/** Stands in for the Tachikoma (kwad) render engine's size unit (the engine's obfuscated name for dp). */
public enum DensityUnits {
    airQuality
}
