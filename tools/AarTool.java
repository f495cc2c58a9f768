// Build step (JDK only): puts the classes of each AAR in target/aars on the class path (target/classes),
// collects their res/ folders and packages, runs Debian's aapt once to make R for the app and each library
// package, and writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    /**
     * The arguments are the build output folder, the project folder, and an optional
     * colon-separated list of extra packages that get an R class.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]), base = Paths.get(args[1]);
        String rPackages = args.length > 2 ? args[2] : "";
        Path classes = target.resolve("classes"), unpacked = target.resolve("aar-unpacked");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // Blank entries are skipped, so "a::b" gives a and b.
        for (String p : rPackages.split(":")) if (!p.isBlank()) packages.add(p.trim());
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting fixes the order in which resource folders and packages reach aapt, so every run
        // gives the same result.
        Arrays.sort(aars);
        for (File aar : aars) {
            Path dir = unpacked.resolve(aar.getName().replace(".aar", ""));
            Path marker = dir.resolve(".done");
            // The marker is written last, so an unpack that was cut short is redone on the next
            // run, and fixRes edits only freshly unpacked files.
            if (!Files.exists(marker)) {
                unzip(aar.toPath(), dir);
                fixRes(dir.resolve("res"));
                Files.writeString(marker, "");
            }
            // This stamp is kept in classes, apart from the unpack marker, so wiping classes alone
            // makes each AAR's jars extract again without unpacking it again.
            Path stamp = classes.resolve(".aar-" + aar.getName());
            if (!Files.exists(stamp)) {
                Path cj = dir.resolve("classes.jar");
                if (Files.exists(cj)) unzip(cj, classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path j : ds) unzip(j, classes);
                }
                Files.writeString(stamp, "");
            }
            Path res = dir.resolve("res");
            // Only non-empty res folders count, so an AAR without resources adds no package and
            // gets no R class.
            if (Files.isDirectory(res) && Objects.requireNonNull(res.toFile().list()).length > 0) {
                resDirs.add(res);
                // The first package="..." in the AAR manifest names the library's R package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        // -m writes the R sources into package folders under -J, and --auto-add-overlay lets the
        // later -S folders add new resources. The app's res comes first, so it takes precedence
        // over the library folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --extra-packages gives each collected package its own copy of the generated R.
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rOut.toString(),
                "-F", apk.toString(), "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // On failure nothing below runs, so the test config is left as it was.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // An app manifest without a package attribute gives an empty custom package.
        String pkg = m.find() ? m.group(1) : "";
        Path cfg = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Each value is a plain path on its own line, for example
        // android_resource_apk=target/resources.ap_.
        Files.writeString(cfg, "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=" + pkg + "\n");
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // The jar manifest and module-info are skipped because several jars share those
                // names and would overwrite one another in the merged tree.
                if (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path out = to.resolve(n).normalize();
                // After normalize, an entry such as ../x falls outside the target folder and is
                // skipped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // ZipInputStream stops at the end of the current entry, so the copy takes just
                // that file's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites two bits of newer resource syntax that Debian's aapt (v1) rejects. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path d : dirs) try (DirectoryStream<Path> files = Files.newDirectoryStream(d, "*.xml")) {
                for (Path f : files) {
                    String s = Files.readString(f);
                    // For example, <id name="a"/> becomes <item type="id" name="a"/>.
                    String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // Inside each declare-styleable, the format attribute is dropped from attr
                    // tags whose name starts with android:, so <attr name="android:text"
                    // format="string"/> becomes <attr name="android:text"/>. quoteReplacement
                    // keeps any $ or \ in the matched text literal.
                    t = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(t).replaceAll(mr ->
                            Matcher.quoteReplacement(Pattern.compile("<attr[^>]*name=\"android:[^>]*>").matcher(mr.group())
                                    .replaceAll(a -> Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")))));
                    // Files are written only when something changed.
                    if (!t.equals(s)) Files.writeString(f, t);
                }
            }
        }
        // aapt v1 resolves no forward @id reference inside a layout: declare each one where it is used.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "layout*")) {
            for (Path d : dirs) try (DirectoryStream<Path> files = Files.newDirectoryStream(d, "*.xml")) {
                for (Path f : files) {
                    // For example, "@id/title" becomes "@+id/title", which declares the id at the
                    // point where it is used.
                    String s = Files.readString(f), t = s.replace("\"@id/", "\"@+id/");
                    if (!t.equals(s)) Files.writeString(f, t);
                }
            }
        }
    }
}
