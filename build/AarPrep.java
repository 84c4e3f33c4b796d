/*
 * Prepares Android library archives for a plain Maven build that has no Android plugin. The work
 * runs in a fixed order. Each main AAR is unpacked and its classes copied, and its res folder is
 * rewritten in place. aapt then runs over the app's res plus those rewritten folders, the
 * generated R.java is patched, and the Robolectric config is written last. Marker files
 * (.unpacked, .res-rewritten) in each AAR's folder under target/aar let a later run skip
 * extraction and rewriting. Classes are still copied on every run, but unchanged files are not
 * written again.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources:
 *   java build/AarPrep.java BASEDIR AAR_MAIN_LIST AAR_TEST_LIST
 * Unpacks each AAR under target/aar, puts its classes.jar and libs/*.jar contents into
 * target/classes (test-only AARs: target/test-classes), rewrites its res for Debian's aapt,
 * runs aapt (R.java into target/generated-sources/r, resources into target/resources.ap_) and
 * writes Robolectric's com/android/tools/test_config.properties.
 */
public class AarPrep {
    /**
     * Serves twice: it is left out of --extra-packages, since aapt already writes that package's
     * R.java from the manifest, and it is written as android_custom_package.
     */
    static final String APP_PACKAGE = "com.calsalio.pdfmaker";
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * rewriteRes deletes any res folder ending in -vN with N above this.
     */
    static final int MAX_API = 29; // the framework-res that Debian ships

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        List<Path> mainAars = readList(Paths.get(args[1]));
        List<Path> testAars = readList(Paths.get(args[2]));
        // An AAR in both lists goes only to target/classes. Only entries equal as Path objects are
        // removed, so one file given under two spellings stays in both lists.
        testAars.removeAll(mainAars);

        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path unpacked = target.resolve("aar");

        List<String> resDirs = new ArrayList<>();
        // Keeps the order in which packages are first seen and drops repeats, so the
        // --extra-packages value stays stable from run to run.
        Set<String> extraPackages = new LinkedHashSet<>();
        for (Path aar : mainAars) {
            Path dir = unpack(aar, unpacked, classes);
            Path res = dir.resolve("res");
            // A res folder holding only empty subfolders is neither rewritten nor passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                rewriteRes(res);
                resDirs.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Only an AAR with a non-empty R.txt gets its package added. A null package, from a
            // missing manifest or no package attribute, is skipped.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null && !pkg.equals(APP_PACKAGE)) extraPackages.add(pkg);
            }
        }
        // Test-only AARs add classes only; their res takes no part in aapt.
        for (Path aar : testAars) unpack(aar, unpacked, testClasses);

        // aapt
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path gen = target.resolve("generated-sources/r");
        // Clearing first means R.java files for packages no longer listed do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m writes R.java under package folders inside -J. --auto-add-overlay lets a later -S
        // folder add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-F", apk.toString()));
        for (String r : List.of("src/main/res", "stubs/res")) {
            Path p = base.resolve(r);
            if (Files.isDirectory(p)) { cmd.add("-S"); cmd.add(p.toString()); }
        }
        // AAR res folders follow the app's own, in the order of the main list.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // For example, packages a.b and c.d give "a.b:c.d".
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        // inheritIO sends aapt's output to the build log. A non-zero exit stops the step with the
        // full command in the message.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // Has to follow aapt, because it edits the R.java files that aapt just wrote.
        addLStarField(gen);

        // Robolectric reads this from the test class path
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The paths are absolute because base was made absolute in the first line of main.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        System.out.println("AarPrep: " + mainAars.size() + " main AARs, " + testAars.size()
                + " test-only AARs, " + resDirs.size() + " res folders, extra packages: " + extraPackages.size());
    }

    /**
     * A missing file gives an empty list. Entries split on File.pathSeparator and are trimmed, so
     * "a.aar: b.aar:" on Unix gives two paths.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator))
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    /** Unzips the AAR (once per version) and copies its jars' contents into classDir. */
    static Path unpack(Path aar, Path unpacked, Path classDir) throws IOException {
        // The folder is named after the file name alone, so two AARs with the same file name share
        // one folder.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        // The marker is created only after a full unzip. An interrupted run leaves none, so the
        // next run deletes the folder and extracts again.
        Path done = dir.resolve(".unpacked");
        if (!Files.exists(done)) {
            deleteTree(dir);
            unzip(aar, dir);
            Files.createFile(done);
        }
        List<Path> jars = new ArrayList<>();
        // classes.jar is copied first, then libs jars sorted by path. A later jar's entry replaces
        // an earlier one with the same name when the bytes differ.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs))
            try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path jar : jars) unzipClasses(jar, classDir);
        return dir;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path would fall outside dir, such as "../x", are
                // skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies a jar's entries into dir, skipping the manifest and signatures; unchanged files are left alone. */
    static void unzipClasses(Path jar, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Drops the jar manifest and signature files directly under META-INF. Other
                // META-INF entries are copied.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path out = dir.resolve(n).normalize();
                if (!out.startsWith(dir)) continue;
                byte[] data = in.readAllBytes();
                // The size check avoids reading the old file when lengths differ. Identical files
                // are not rewritten, so their modification times stay as they were.
                if (Files.exists(out) && Files.size(out) == data.length && Arrays.equals(Files.readAllBytes(out), data)) continue;
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first double-quoted package attribute inside a <manifest tag. DOTALL lets the
        // tag span lines.
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- res rewrite for Debian's aapt (v1, API 29 framework) ----

    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");
    /**
     * The leading \s* takes the whitespace before each macro, so removing one leaves no blank
     * indented line.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void rewriteRes(Path res) throws IOException {
        // The marker sits next to res in the AAR's unpack folder, so a fresh unpack deletes it
        // too.
        Path marker = res.resolveSibling(".res-rewritten");
        if (Files.exists(marker)) return;
        // folders for APIs above the framework's are dropped
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = VERSIONED.matcher(d.getFileName().toString());
                // For example, values-v31 is deleted (31 > 29) and values-v28 is kept.
                if (Files.isDirectory(d) && m.matches() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(d);
            }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).collect(Collectors.toList());
        }
        // Material's <macro>s: collect, delete, inline
        Map<String, String> macros = new HashMap<>();
        // All macros are gathered before any substitution, so a reference may point into another
        // file. When a name is defined twice, the last file read wins.
        for (Path p : xmls) {
            String t = Files.readString(p);
            if (!t.contains("<macro")) continue;
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, MACRO.matcher(t).replaceAll(""));
        }
        for (Path p : xmls) {
            String t = Files.readString(p), o = t;
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            boolean layout = p.getParent().getFileName().toString().startsWith("layout");
            if (t.contains("@macro/")) {
                // Each pass expands one level: @macro/a becomes @macro/b, which the next pass
                // replaces. An unknown name is kept as it is, which leaves "@macro/" in the text,
                // so the pass count is capped at 5.
                for (int i = 0; i < 5 && t.contains("@macro/"); i++) { // macros may refer to macros
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                }
            }
            // android:lStar is unknown to API 29: drop attributes, items and styleable entries
            t = t.replaceAll("\\s+android:lStar\\s*=\\s*\"[^\"]*\"", "");
            t = t.replaceAll("\\s*<item\\s+name=\"android:lStar\"\\s*>[^<]*</item>", "");
            t = t.replaceAll("\\s*<attr\\s+name=\"android:lStar\"[^>]*?/>", "");
            if (values) {
                // <id name="x"/> -> <item type="id" name="x"/>
                t = t.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>");
                t = t.replaceAll("<id(\\s[^>]*?)>\\s*</id>", "<item type=\"id\"$1/>");
                // no format= on redeclared android: attrs
                t = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"").matcher(t).replaceAll("$1");
                t = Pattern.compile("(<attr)\\s+format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")").matcher(t).replaceAll("$1$2");
                // percentage dimens are fractions
                t = t.replaceAll("<dimen(\\s+name=\"[^\"]+\")\\s*>(\\s*-?[0-9.]+%\\s*)</dimen>",
                        "<item type=\"dimen\"$1 format=\"fraction\">$2</item>");
            }
            // Turns each id reference in a layout into a declaring one, so aapt creates any id
            // that no values file declares.
            if (layout) t = t.replace("\"@id/", "\"@+id/");
            if (!t.equals(o)) Files.writeString(p, t);
        }
        // Created only after every file has been processed, so a run that fails midway rewrites
        // again next time.
        Files.createFile(marker);
    }

    /** core reads R.styleable.ColorStateListItem_android_lStar, whose attr was dropped: alias it to app:lStar. */
    static void addLStarField(Path gen) throws IOException {
        // Group 1 is the indentation, group 2 is the optional "final " and group 3 is the value
        // expression.
        Pattern field = Pattern.compile("([ \\t]*)public static (final )?int ColorStateListItem_lStar\\s*=\\s*([^;]+);");
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path p : rs) {
            String t = Files.readString(p);
            // A file that already has the alias is skipped, so repeated runs add it only once.
            if (t.contains("ColorStateListItem_android_lStar")) continue;
            Matcher m = field.matcher(t);
            if (!m.find()) continue;
            // Only the first match per file is used. "    public static final int
            // ColorStateListItem_lStar = 3;" is followed by a line with the same indent and the
            // same 3 for ColorStateListItem_android_lStar.
            String add = m.group() + "\n" + m.group(1) + "public static " + (m.group(2) == null ? "" : m.group(2))
                    + "int ColorStateListItem_android_lStar = " + m.group(3) + ";";
            Files.writeString(p, t.substring(0, m.start()) + add + t.substring(m.end()));
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before the folders that hold them.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
