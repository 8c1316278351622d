/*
 * Unpacks each AAR once, guarded by a stamp file, and merges its jars into the class output. It
 * copies the AAR's resources into a tree that aapt 1 accepts, then calls aapt once over the app
 * and library resources to produce R classes and a resource package. The set of public framework
 * attributes is read first and held in a static field, because both resource rewriters consult it;
 * main therefore has to fill it before any AAR is processed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (see pom.xml): unpacks the AARs that the dependency
 * plugin copied into target/aar, puts their classes into target/classes, makes their resources
 * readable by Debian's aapt 1, runs aapt to make R for the app and every library package, and
 * writes Robolectric's test_config.properties.
 * Usage: java PrepareAndroid.java PROJECT_DIR BUILD_DIR
 */
public class PrepareAndroid {
    /**
     * Debian's framework resource package, passed to aapt as the include (-I) for linking and also
     * dumped to find the public android: attributes.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Filled once by main before any resource rewriting; both fixAndroidAttrsInValues and
     * dropPrivateAndroidAttributes read it.
     */
    static Set<String> publicAndroidAttrs;

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]).toAbsolutePath();
        Path build = Paths.get(args[1]).toAbsolutePath();
        Path aarDir = build.resolve("aar");
        Path unpacked = build.resolve("aar-unpacked");
        Path classes = build.resolve("classes");
        Files.createDirectories(classes);
        // Must run before the AAR loop, since fixResources depends on this set.
        publicAndroidAttrs = readPublicAndroidAttrs(build);

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorted so AARs are unpacked in a fixed order; when two jars hold the same class
            // file, the later AAR's copy overwrites the earlier one.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            Path stamp = dir.resolve(".done");
            // The stamp is written only after every step below succeeds, so an interrupted unpack
            // has no stamp and is wiped and redone on the next run. Once stamped, an AAR is
            // skipped, and its classes are not copied into the class output again.
            if (!Files.exists(stamp)) {
                deleteTree(dir);
                unzip(aar, dir);
                Path jar = dir.resolve("classes.jar");
                if (Files.exists(jar)) unzip(jar, classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(l, classes);
                    }
                }
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) fixResources(res, dir.resolve("res-aapt"));
                Files.writeString(stamp, "");
            }
            // Runs for every AAR, stamped or not, so each run collects the full list of resource
            // directories.
            if (Files.isDirectory(dir.resolve("res-aapt"))) resDirs.add(dir.resolve("res-aapt").toString());
            Path rtxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get an R class; their package comes from the
            // manifest's package attribute, and the TreeSet drops duplicates.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // A manifest with no package attribute adds nothing and is skipped silently.
                if (m.find()) packages.add(m.group(1));
            }
        }

        Path rOut = build.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        Files.createDirectories(build.resolve("android"));
        // -m creates package directories under the -J output, where R.java files are written. -F
        // writes the packaged resources that the test configuration below points to.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", rOut.toString(),
                "-F", build.resolve("android/resources.ap_").toString()));
        if (Files.isDirectory(project.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(project.resolve("src/main/assets").toString());
        }
        // The app's res comes first, followed by each library's rewritten res-aapt directory, in
        // sorted AAR order.
        cmd.add("-S");
        cmd.add(project.resolve("src/main/res").toString());
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        // The app's own package is kept out of the extra packages; it is the same name written
        // below as android_custom_package.
        packages.remove("in.nic.bhopal.ttds");
        cmd.add("--extra-packages");
        // Packages are joined with colons, for example "a.b:c.d". An empty set still passes an
        // empty string as the argument.
        cmd.add(String.join(":", packages));
        run(cmd);

        // Written under test-classes at the path Robolectric looks up on the classpath, so it
        // points tests at the manifest and the resource package built above.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + build.resolve("android/resources.ap_") + "\n"
                + "android_custom_package=in.nic.bhopal.ttds\n");
    }

    /** The android: attributes that framework-res.apk (API 29) makes public. */
    static Set<String> readPublicAndroidAttrs(Path build) throws Exception {
        // The dump is cached in the build directory; later runs read the file and skip aapt.
        Path cache = build.resolve("framework-public-attrs.txt");
        if (!Files.exists(cache)) {
            // stderr is merged into stdout so that one reader drains both and the process cannot
            // stall on a full error pipe.
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\S+): flags=0x40000000");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    if (m.find()) attrs.add(m.group(1));
                }
            }
            p.waitFor();
            Files.createDirectories(build);
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** Copies an AAR's res/ with the changes aapt 1 needs. */
    static void fixResources(Path res, Path out) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        Pattern highApi = Pattern.compile("-v(\\d+)");
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher api = highApi.matcher(folder);
            // Folders with an API qualifier of 30 or higher are left out. For example, values-v31
            // is skipped while layout-v21 is copied; the first "-v<digits>" in the folder name
            // decides.
            if (api.find() && Integer.parseInt(api.group(1)) >= 30) continue;
            Path target = out.resolve(res.relativize(f).toString());
            Files.createDirectories(target.getParent());
            // Files that are not XML, such as images, are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String xml = Files.readString(f);
            // A macro reference is inlined where it ends an attribute value (followed by a quote)
            // or makes up a whole element text. For example, with macro m defined as @string/x,
            // "@macro/m" becomes "@string/x".
            for (Map.Entry<String, String> e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                    .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            if (folder.startsWith("values")) {
                // The macro definitions themselves are removed once every use has been inlined.
                xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                // Both the self-closing and the empty-pair form of <id> are rewritten as <item
                // type="id">.
                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen holding a bare number or a percentage becomes a fraction item. For
                // example, <dimen name="a">50%p</dimen> becomes <item type="dimen"
                // format="fraction" name="a">50%p</item>; a plain 1.5 matches as well.
                xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                xml = fixAndroidAttrsInValues(xml);
            } else {
                // Outside values, every @id reference becomes @+id, so that any file using an id
                // also declares it.
                xml = xml.replace("\"@id/", "\"@+id/");
                xml = dropPrivateAndroidAttributes(xml);
            }
            Files.writeString(target, xml);
        }
    }

    static String fixAndroidAttrsInValues(String xml) {
        // Group 1 and group 3 hold the attributes before and after the name, and group 4 holds the
        // "/" of a self-closing tag.
        Matcher m = Pattern.compile("<attr ([^>]*?)name=\"android:([A-Za-z_]+)\"([^>]*?)(/?)>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attr = m.group(2);
            // Any format attribute is dropped and trailing spaces are trimmed. For example, '
            // format="string"' with nothing after leaves rest empty.
            String rest = (" " + m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "").replaceAll("\\s+$", "");
            // A public framework attribute stays a reference to android:name. Any other becomes a
            // local attr named android_name with a broad format, so its declaration no longer
            // points at the framework.
            String rep = publicAndroidAttrs.contains(attr)
                    ? "<attr name=\"android:" + attr + "\"" + rest + m.group(4) + ">"
                    : "<attr name=\"android_" + attr + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction|enum|flags\"" + rest + m.group(4) + ">";
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        xml = sb.toString();
        // A style item is kept only if its android: attribute is public. The pattern matches only
        // items with no nested tags.
        Matcher item = Pattern.compile("<item name=\"android:([A-Za-z_]+)\"[^>]*>[^<]*</item>").matcher(xml);
        sb = new StringBuilder();
        while (item.find()) {
            item.appendReplacement(sb, Matcher.quoteReplacement(publicAndroidAttrs.contains(item.group(1)) ? item.group() : ""));
        }
        item.appendTail(sb);
        return sb.toString();
    }

    static String dropPrivateAndroidAttributes(String xml) {
        // Each android:name="…" attribute, together with its leading whitespace, is removed unless
        // name is public.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(publicAndroidAttrs.contains(m.group(1)) ? m.group() : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = to.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside the target directory is skipped.
                if (!t.startsWith(to)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(t);
                } else {
                    Files.createDirectories(t.getParent());
                    // REPLACE_EXISTING lets a later entry or archive overwrite a file of the same
                    // path.
                    Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so every directory is empty
            // by the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws Exception {
        // Output goes straight to the calling console, and a non-zero exit stops the build with
        // the full command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
