package app.junk.parser;

/** Android 11+: other apps' Android/data and Android/obb folders can't be read. */
public final class JunkParserV30 extends JunkParserLegacy {
    @Override
    protected boolean readable(String path) {
        return !path.startsWith("Android/data") && !path.startsWith("Android/obb");
    }
}
