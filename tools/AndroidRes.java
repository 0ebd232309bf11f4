/*
 * Runs as a one-shot command-line step: main parses --key value pairs into the shared opt map,
 * then calls the stages in a fixed order: class extraction, per-AAR resource preparation, linking,
 * symbol reading, pin checking, library R generation and the Robolectric config. Every stage reads
 * its paths from opt, so the options must be parsed before any stage runs. Per-AAR results are
 * cached under the work directory by stamp and done files, while the app resources and the gen
 * directory are rebuilt on each run. The R.txt written by the link is the one symbol table that
 * both the pin check and the library R classes read. A failing tool or an unhonoured pin ends the
 * process with exit status 1.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The project's Android build step, run by Maven before compiling (see README and pom.xml):
 * puts each AAR's classes on the class path, rewrites the library resources that Debian's aapt2 refuses,
 * compiles the app's and the libraries' resources with aapt2 against framework-res.apk, pins the ids the code
 * uses as numbers (res/values/public.xml turned into a stable-ids file; the build fails when a pin is not honoured),
 * writes R for the app and each library package, and tells Robolectric where the manifest and resources are.
 */
public class AndroidRes {
    /**
     * Passed to aapt2 link with -I, so that android: references resolve against the framework's
     * resource table.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Keyed by each option name without its first two characters, so "--work" becomes "work"; a
     * key that was not given yields null.
     */
    static final Map<String, String> opt = new HashMap<>();

    public static void main(String[] a) throws Exception {
        // Arguments are taken two at a time, so an odd trailing argument is ignored and a repeated
        // key keeps its last value.
        for (int i = 0; i + 1 < a.length; i += 2) opt.put(a[i].substring(2), a[i + 1]);
        Path work = Paths.get(opt.get("work"));
        Files.createDirectories(work);
        List<Path> aars = readList(opt.get("aars"));
        List<Path> testAars = readList(opt.get("test-aars"));
        // App and test AARs unpack into separate class directories, each with its own stamps.
        extractClasses(aars, Paths.get(opt.get("classes")));
        extractClasses(testAars, Paths.get(opt.get("test-classes")));

        List<Lib> libs = new ArrayList<>();
        // libs keeps the order of the AAR list, which sets the order of the -R overlays in link.
        for (Path aar : aars) {
            Lib lib = prepareLib(aar, work);
            if (lib != null) libs.add(lib);
        }
        // link must run before readSymbols, because it writes the R.txt that is read here.
        Path rtxt = link(libs, work);
        Map<String, String> table = readSymbols(rtxt);
        checkPins(table);
        writeLibraryR(libs, table, Paths.get(opt.get("gen")));
        writeTestConfig();
    }

    /**
     * The file holds one line of paths joined by the platform path separator, so "a.aar:b.aar" on
     * Unix gives [a.aar, b.aar]; a null, absent or blank file gives an empty list.
     */
    static List<Path> readList(String file) throws IOException {
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    // ---- classes ----------------------------------------------------------------------------------------------

    static void extractClasses(List<Path> aars, Path classes) throws IOException {
        // Each stamp is named after an AAR file and lists every path, relative to classes, that
        // the AAR wrote.
        Path stamps = classes.resolve("META-INF/aar");
        Files.createDirectories(stamps);
        Set<String> wanted = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A stamp whose AAR is no longer wanted has its recorded files deleted and is then
        // removed, so a dropped dependency leaves no classes behind.
        try (Stream<Path> s = Files.list(stamps)) {
            for (Path stamp : s.collect(Collectors.toList())) {
                if (wanted.contains(stamp.getFileName().toString())) continue;
                for (String f : Files.readAllLines(stamp)) Files.deleteIfExists(classes.resolve(f));
                Files.delete(stamp);
            }
        }
        for (Path aar : aars) {
            Path stamp = stamps.resolve(aar.getFileName().toString());
            // An existing stamp skips the archive, so an AAR that changes but keeps its file name
            // is not unpacked again.
            if (Files.exists(stamp)) continue;
            List<String> written = new ArrayList<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // classes.jar and every jar under libs/ are unpacked, each read as a stream
                    // straight out of the AAR.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                            unzipJar(in, classes, written);
                        }
                    }
                }
            }
            // The stamp is written only after all jars are unpacked, so a failure partway leaves
            // no stamp and the next run redoes this AAR.
            Files.write(stamp, written);
        }
    }

    /**
     * Copies each file entry into to and records its name; the manifest and the signature files
     * directly under META-INF are skipped, so one jar's signatures do not end up among the merged
     * classes.
     */
    static void unzipJar(ZipInputStream in, Path to, List<String> written) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path out = to.resolve(n);
            Files.createDirectories(out.getParent());
            // Files.copy reads only the current entry from the stream, and REPLACE_EXISTING lets a
            // later jar overwrite a same-named file from an earlier one.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            written.add(n);
        }
    }

    // ---- library resources ------------------------------------------------------------------------------------

    static class Lib {
        /**
         * name is the AAR file name without .aar, and pkg is read from its manifest.
         */
        String name, pkg;
        /**
         * rtxt is the library's own symbol list; flat is the compiled resource zip, or null when
         * the AAR has no resources left to compile.
         */
        Path rtxt, flat;
    }

    static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Matches a version qualifier in a folder name: "values-v31" gives 31 and
     * "drawable-anydpi-v24" gives 24, and the digits must be followed by '-' or the end of the
     * name.
     */
    static final Pattern QUAL_V = Pattern.compile("-v(\\d+)(-|$)");

    static Lib prepareLib(Path aar, Path work) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Lib lib = new Lib();
        lib.name = name;
        Path dir = work.resolve("lib").resolve(name);
        lib.rtxt = dir.resolve("R.txt");
        lib.flat = dir.resolve("res.zip");
        Path done = dir.resolve("done");
        // A done marker means a finished earlier run; flat is set to null when no zip was made, as
        // it is for an AAR without resources.
        if (Files.exists(done)) {
            lib.pkg = Files.readString(dir.resolve("package")).trim();
            if (!Files.exists(lib.flat)) lib.flat = null;
            return lib;
        }
        // Without the marker, anything left from an interrupted run is cleared first.
        deleteTree(dir);
        Path res = dir.resolve("res");
        Files.createDirectories(res);
        // Keyed by the path under res/, for example "values/values.xml", so the rewrites and
        // writes happen in sorted order.
        Map<String, byte[]> files = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("AndroidManifest.xml")) {
                    Matcher m = PKG.matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    // A manifest without a package attribute gives an empty pkg, and writeLibraryR
                    // skips such libraries.
                    lib.pkg = m.find() ? m.group(1) : "";
                } else if (n.equals("R.txt")) {
                    Files.copy(zip.getInputStream(e), lib.rtxt);
                } else if (n.startsWith("res/")) {
                    // folder is the first path segment after res/, so "res/values-v30/x.xml" gives
                    // "values-v30".
                    String folder = n.substring(4, n.indexOf('/', 4));
                    Matcher v = QUAL_V.matcher(folder);
                    // Folders qualified v30 or higher are dropped whole.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    files.put(n.substring(4), zip.getInputStream(e).readAllBytes());
                }
            }
        }
        Files.writeString(dir.resolve("package"), lib.pkg);
        // An empty R.txt stands in when the AAR has none, so the cached path exists and
        // writeLibraryR finds no lines and skips the library.
        if (!Files.exists(lib.rtxt)) Files.writeString(lib.rtxt, "");
        if (files.isEmpty()) {
            lib.flat = null;
        } else {
            rewrite(files);
            for (Map.Entry<String, byte[]> f : files.entrySet()) {
                Path out = res.resolve(f.getKey());
                Files.createDirectories(out.getParent());
                Files.write(out, f.getValue());
            }
            // aapt2 compile --dir compiles the whole rewritten tree into a single zip of compiled
            // files.
            run("aapt2", "compile", "--dir", res.toString(), "-o", lib.flat.toString());
        }
        // Written last, so the cache counts only a library that was fully prepared.
        Files.writeString(done, "");
        return lib;
    }

    /**
     * The reluctant body and DOTALL let a macro span several lines and still stop at its own
     * closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches both a self-closing attr and one with a body such as enum or flag children.
     */
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");

    /** The rewrites that Debian's aapt2 needs (BUILD.md section 3). */
    static void rewrite(Map<String, byte[]> files) {
        // Macros from all values XML files are collected before any substitution, so a reference
        // in one file can use a macro defined in another.
        Map<String, String> macros = new HashMap<>();
        Map<String, String> text = new TreeMap<>();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            // Files that are not XML are left untouched, since only entries in text are written
            // back.
            if (!f.getKey().endsWith(".xml")) continue;
            String s = new String(f.getValue(), StandardCharsets.UTF_8);
            text.put(f.getKey(), s);
            if (f.getKey().startsWith("values")) {
                Matcher m = MACRO.matcher(s);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Map.Entry<String, String> f : text.entrySet()) {
            String s = f.getValue();
            // Definitions are removed, then each @macro reference is replaced by its trimmed body;
            // an unknown name is replaced by itself, which is why the loop stops after 5 passes,
            // and the passes also resolve macros that refer to other macros.
            s = MACRO.matcher(s).replaceAll("");
            for (int pass = 0; pass < 5 && s.contains("@macro/"); pass++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            // In values files the lStar items are removed from styles and the styleables are
            // fixed; in other XML the android:lStar attribute is stripped from elements.
            if (f.getKey().startsWith("values")) {
                s = fixStyleables(s);
                s = s.replaceAll("<item\\s+name=\"android:lStar\"[^>]*>[^<]*</item>", "");
            } else {
                s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            // Writing into files is fine here because the loop iterates over text, a separate map.
            files.put(f.getKey(), s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Inside each declare-styleable it drops android:lStar and any attr whose name was already
     * seen, reduces android: attrs to a bare reference without format or body, and keeps other
     * attrs as written; for example, two attrs named foo keep only the first.
     */
    static String fixStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                Matcher n = NAME.matcher(a.group(1));
                // An attr without a name counts as "", so a second nameless attr is dropped as a
                // duplicate.
                String name = n.find() ? n.group(1) : "";
                String rep;
                if (name.equals("android:lStar") || !seen.add(name)) rep = "";
                else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
                else rep = a.group();
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            String whole = m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(whole.replace(body, nb.toString())));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- linking ----------------------------------------------------------------------------------------------

    static final Pattern PUBLIC = Pattern.compile("<public\\s+type=\"([^\"]+)\"\\s+name=\"([^\"]+)\"\\s+id=\"(0x[0-9a-fA-F]+)\"\\s*/>");

    /**
     * Each pin is {type, name, lowercase id}; link and checkPins both read the file, and an absent
     * file gives no pins.
     */
    static List<String[]> pins() throws IOException {
        Path pub = Paths.get(opt.get("res"), "values", "public.xml");
        List<String[]> pins = new ArrayList<>();
        if (!Files.exists(pub)) return pins;
        Matcher m = PUBLIC.matcher(Files.readString(pub));
        while (m.find()) pins.add(new String[]{m.group(1), m.group(2), m.group(3).toLowerCase()});
        return pins;
    }

    static Path link(List<Lib> libs, Path work) throws Exception {
        Path appRes = work.resolve("app-res");
        deleteTree(appRes);
        Path src = Paths.get(opt.get("res"));
        if (Files.exists(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = src.relativize(p);
                    // public.xml is not compiled; its pins reach aapt2 through the stable-ids file
                    // instead.
                    if (rel.toString().equals("values/public.xml")) continue;
                    Path out = appRes.resolve(rel);
                    Files.createDirectories(out.getParent());
                    Files.copy(p, out);
                }
            }
        }
        // Created even when there is no res source, so that aapt2 compile is given an existing
        // directory.
        Files.createDirectories(appRes);
        Path appFlat = work.resolve("app-res.zip");
        Files.deleteIfExists(appFlat);
        run("aapt2", "compile", "--dir", appRes.toString(), "-o", appFlat.toString());

        String pkg = opt.get("package");
        Path stable = work.resolve("stable-ids.txt");
        List<String> lines = new ArrayList<>();
        // A pin {"string", "app_name", "0x7f0b0001"} in package com.example gives the line
        // "com.example:string/app_name = 0x7f0b0001".
        for (String[] p : pins()) lines.add(pkg + ":" + p[0] + "/" + p[1] + " = " + p[2]);
        Files.write(stable, lines);

        Path gen = Paths.get(opt.get("gen"));
        // Clearing gen removes stale R files; writeLibraryR later writes into the same directory.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path rtxt = work.resolve("R.txt");
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK,
                "--manifest", opt.get("manifest"), "-o", opt.get("apk"), "--auto-add-overlay", "--no-version-vectors",
                "--java", gen.toString(), "--output-text-symbols", rtxt.toString(), "--stable-ids", stable.toString()));
        Path assets = Paths.get(opt.get("assets"));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The library overlays come first and the app last, so with --auto-add-overlay the app's
        // definitions take precedence over conflicting library resources.
        for (Lib lib : libs) if (lib.flat != null) cmd.addAll(List.of("-R", lib.flat.toString()));
        cmd.addAll(List.of("-R", appFlat.toString()));
        run(cmd.toArray(new String[0]));
        return rtxt;
    }

    /**
     * Reads lines of the form "int type name value": "int string app_name 0x7f0b0001" becomes
     * string/app_name mapped to 0x7f0b0001; int[] lines are skipped because their first token is
     * "int[]".
     */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> table = new HashMap<>();
        for (String l : Files.readAllLines(rtxt)) {
            String[] p = l.split(" ", 4);
            if (p.length == 4 && p[0].equals("int")) table.put(p[1] + "/" + p[2], p[3]);
        }
        return table;
    }

    static void checkPins(Map<String, String> table) throws IOException {
        List<String> bad = new ArrayList<>();
        for (String[] p : pins()) {
            // R.txt writes dots in names as underscores, so a pin on style Theme.App is looked up
            // as style/Theme_App; Long.decode compares the numeric values, so letter case and
            // leading zeros do not matter.
            String got = table.get(p[0] + "/" + p[1].replace('.', '_'));
            if (got == null || Long.decode(got).longValue() != Long.decode(p[2]).longValue())
                bad.add(p[0] + "/" + p[1] + " wanted " + p[2] + " got " + got);
        }
        if (!bad.isEmpty()) {
            System.err.println("Resource ids not honoured (" + bad.size() + "):");
            bad.forEach(b -> System.err.println("  " + b));
            // The exit happens before any library R is written.
            System.exit(1);
        }
    }

    // ---- library R classes ------------------------------------------------------------------------------------

    static void writeLibraryR(List<Lib> libs, Map<String, String> table, Path gen) throws Exception {
        // Maps package to type to field name to initializer text; the TreeMaps sort the output,
        // and libraries that share a package merge into one R.
        Map<String, Map<String, Map<String, String>>> byPkg = new TreeMap<>();
        Map<String, Integer> android = androidAttrs();
        List<String> missing = new ArrayList<>();
        for (Lib lib : libs) {
            // The app's own package is skipped because aapt2 --java already wrote its R.
            if (lib.pkg == null || lib.pkg.isEmpty() || lib.pkg.equals(opt.get("package"))) continue;
            List<String> lines = Files.readAllLines(lib.rtxt);
            if (lines.isEmpty()) continue;
            Map<String, Map<String, String>> types = byPkg.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            String styleable = null;
            List<String> children = new ArrayList<>();
            List<String[]> pending = new ArrayList<>();
            // An int[] line starts a new styleable and the styleable lines that follow with its
            // prefix give its children; every other line takes its value from the app's table, so
            // library R fields carry the ids of the final link.
            for (String l : lines) {
                String[] p = l.split(" ", 4);
                if (p.length < 4) continue;
                if (p[0].equals("int[]")) {
                    if (styleable != null) pending.add(new String[]{styleable, String.join(",", children)});
                    styleable = p[2];
                    children = new ArrayList<>();
                } else if (p[1].equals("styleable")) {
                    if (styleable != null && p[2].startsWith(styleable + "_")) children.add(p[2].substring(styleable.length() + 1));
                } else {
                    String v = table.get(p[1] + "/" + p[2]);
                    // A symbol absent from the app's table becomes 0 and is recorded instead of
                    // stopping the build.
                    if (v == null) { missing.add(lib.pkg + " " + p[1] + "/" + p[2]); v = "0"; }
                    types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], v);
                }
            }
            if (styleable != null) pending.add(new String[]{styleable, String.join(",", children)});
            Map<String, String> st = types.computeIfAbsent("styleable", k -> new TreeMap<>());
            for (String[] s : pending) {
                List<long[]> ids = new ArrayList<>();
                // For styleable Foo with lines Foo_bar and Foo_android_text, the children are
                // "bar" and "android_text".
                List<String> names = s[1].isEmpty() ? List.of() : Arrays.asList(s[1].split(","));
                for (int i = 0; i < names.size(); i++) {
                    String n = names.get(i);
                    long id;
                    // The android_ prefix selects the framework attr id from android.jar; other
                    // children are looked up as attrs in the app's table.
                    if (n.startsWith("android_")) {
                        Integer v = android.get(n.substring(8));
                        id = v == null ? 0 : v;
                    } else {
                        String v = table.get("attr/" + n);
                        id = v == null ? 0 : Long.decode(v);
                    }
                    if (id == 0) missing.add(lib.pkg + " styleable " + s[0] + "_" + n);
                    ids.add(new long[]{id, i});
                }
                // The array is sorted by id and each index field is set to its position after
                // sorting: bar=0x7f040010 and android_text=0x0101014f give {0x0101014f,
                // 0x7f040010}, with Foo_android_text=0 and Foo_bar=1. The sort is stable, so
                // unresolved zeros keep their order.
                ids.sort(Comparator.comparingLong(x -> x[0]));
                StringBuilder arr = new StringBuilder();
                for (int i = 0; i < ids.size(); i++) {
                    if (i > 0) arr.append(", ");
                    arr.append(String.format("0x%08x", ids.get(i)[0]));
                    st.put(s[0] + "_" + names.get((int) ids.get(i)[1]), String.valueOf(i));
                }
                // The "[]" prefix marks the entry as an int[] field for the writer below.
                st.put("[]" + s[0], "{ " + arr + " }");
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    if (f.getKey().startsWith("[]"))
                        sb.append("    public static final int[] ").append(f.getKey().substring(2)).append(" = ").append(f.getValue()).append(";\n");
                    else
                        sb.append("    public static final int ").append(f.getKey()).append(" = ").append(f.getValue()).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // The package's dots become directories, so a.b gives a/b/R.java under gen.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        // Written on every run, and left empty when every symbol resolved.
        Files.write(Paths.get(opt.get("work"), "missing-symbols.txt"), missing);
    }

    static Map<String, Integer> androidAttrs() throws Exception {
        Map<String, Integer> m = new HashMap<>();
        // A loader with a null parent finds android.R$attr only in the given jar; passing false
        // loads the class without initializing it, and getInt reads each public static constant.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(opt.get("android-jar")).toUri().toURL()}, null)) {
            Class<?> c = Class.forName("android.R$attr", false, cl);
            for (java.lang.reflect.Field f : c.getFields()) m.put(f.getName(), f.getInt(null));
        }
        return m;
    }

    // ---- Robolectric ------------------------------------------------------------------------------------------

    static void writeTestConfig() throws IOException {
        // Robolectric reads this properties file from the test class path to find the manifest,
        // the linked resource APK and the package.
        Path out = Paths.get(opt.get("test-classes"), "com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(opt.get("apk")).toAbsolutePath() + "\n"
                + "android_custom_package=" + opt.get("package") + "\n");
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    static void run(String... cmd) throws Exception {
        // Merging stderr and reading all of the output before waitFor keeps the child from
        // blocking on a full pipe; the output is printed only on failure, with the command cut to
        // 300 characters.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            System.err.println("failed: " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
            System.exit(1);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parents, so each directory is empty by
            // the time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
