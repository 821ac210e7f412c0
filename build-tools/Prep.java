/*
 * Prepares an Android build that runs without the usual plugin. main walks the .aar files in
 * target/aars in sorted name order and unpacks every jar inside them into target/classes. It
 * copies each library's res/ tree into target/aar-res, rewriting the XML on the way, and records
 * the library's manifest package. It then runs one aapt command over the app's resources plus
 * every collected res directory, stopping the JVM if aapt fails. Finally it writes the properties
 * file that points Robolectric at the resulting resource package, manifest and assets.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by the pom at generate-sources: puts each AAR's classes on the class path
 * (target/classes), unpacks its res/ for aapt 1, runs aapt to make R for the app and each library,
 * and writes Robolectric's test_config.properties.
 * Arguments: basedir, path of framework-res.apk.
 */
public class Prep {
    /**
     * Neither argument is checked, so a missing one ends the run with an
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // target/aars must exist, or listFiles returns null and the sort throws. Sorting fixes
        // both the order of the -S overlays and which class wins when two AARs ship the same file.
        Arrays.sort(files);
        for (File aar : files) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path out = resRoot.resolve(name);
            String pkg = null;
            boolean hasRes = false;
            boolean hasRTxt = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) continue;
                    // Every jar lands in the one classes directory, and unjar replaces existing
                    // files. A class present in two AARs ends up as the copy from the later name.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(entry), classes);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(entry).readAllBytes(), "UTF-8");
                        // Only the first package attribute is taken. A manifest without one leaves
                        // pkg null, and that library gets no R class.
                        Matcher matcher = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (matcher.find()) pkg = matcher.group(1);
                    } else if (n.equals("R.txt")) {
                        // An empty R.txt counts as declaring no resources.
                        hasRTxt = zip.getInputStream(entry).readAllBytes().length > 0;
                    } else if (n.startsWith("res/")) {
                        hasRes = true;
                        Path dest = out.resolve(n);
                        Files.createDirectories(dest.getParent());
                        byte[] bytes = zip.getInputStream(entry).readAllBytes();
                        // Only XML files are rewritten. Images and other resources are copied byte
                        // for byte.
                        if (n.endsWith(".xml")) bytes = rewrite(n, new String(bytes, "UTF-8")).getBytes("UTF-8");
                        Files.write(dest, bytes);
                    }
                }
            }
            // Entry names keep their res/ prefix, so the overlay directory is out/res.
            if (hasRes) resDirs.add(out.resolve("res").toString());
            // A package is listed once even when several AARs share it. For example, two AARs both
            // declaring the same package add a single entry to --extra-packages.
            if (pkg != null && (hasRes || hasRTxt) && !packages.contains(pkg)) packages.add(pkg);
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // The app's own manifest and res come first. The library directories follow as extra -S
        // overlays, and --auto-add-overlay lets those overlays add resources the app does not
        // define.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        cmd.add("--extra-packages");
        // With no library packages this passes an empty string as the argument.
        cmd.add(String.join(":", packages));
        cmd.addAll(Arrays.asList("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Merging stderr into stdout and reading it fully before waitFor keeps aapt from blocking
        // on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), "UTF-8");
        int code = p.waitFor();
        // On failure the captured output is printed and the JVM exits with aapt's own code, which
        // fails the build. On success the output is dropped.
        if (code != 0) {
            System.out.println(output);
            System.out.println("aapt failed: " + code);
            System.exit(code);
        }
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // android_merged_assets is written even when src/main/assets does not exist.
        Files.write(config, ("android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=com.fennolor.eclass\n").getBytes("UTF-8"));
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF entries are skipped so that the jars' manifests and signature files do not
            // collide in the shared directory.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path dest = classes.resolve(e.getName());
            Files.createDirectories(dest.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry, so each
            // call writes exactly one file.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites the forms that aapt 1 rejects in resources written for aapt 2. */
    static String rewrite(String name, String xml) {
        // For example, <id name="a"/> becomes <item type="id" name="a"/>. An attr named android:x
        // keeps its name but loses its format attribute.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
        } else if (name.startsWith("res/layout")) {
            // Every "@id/ reference becomes "@+id/. For example, layout_below="@id/title" then
            // declares the id itself, so it resolves even when only another file defines it.
            xml = xml.replaceAll("\"@id/", "\"@+id/");
        }
        return xml;
    }
}
