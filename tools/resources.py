#!/usr/bin/env python3
"""Links the app's resources with the libraries' with Debian's aapt (API 29 framework) and writes R.

Usage: tools/resources.py OUT GEN TESTRES
  OUT      working folder: the normalised copies of the AARs' res, R.txt and res.ap_
  GEN      where R.java goes: the app's R and the project's other R packages in full,
           and each library's R with the symbols of its own R.txt
  TESTRES  where com/android/tools/test_config.properties goes, which tells Robolectric
           where the manifest and res.ap_ are

Reads the exploded AARs under deps/target/aar, in the order deps/pom.xml lists them
(consumers first). Library res written for newer aapt versions is normalised first."""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.dorredor.android.dortatia"
# R packages that the project's code imports besides its own (au.com.sydarex.designsystem.R is in src/main/java)
EXTRA_PACKAGES = ["au.com.sydarex.offers"]


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = {}
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):", out):
        names.setdefault(m.group(1), set()).add(m.group(2))
    return names


FW = None


def known(kind, name):
    return name in FW.get(kind, ())


def fix_refs(text):
    """Replaces references to framework resources that API 29 lacks."""
    def color(m):
        return m.group(0) if known("color", m.group(1)) else "#ff808080"
    text = re.sub(r"@android:color/(\w+)", color, text)
    return text


def expand_macros(text, macros):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    return re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)


def normalise_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # framework attrs re-declared with a format
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)

    def styleable_attr(m):
        name = m.group(1)
        if known("attr", name):
            return m.group(0)
        return '<attr format="float" name="android_%s"/>' % name
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)

    def style_item(m):
        return m.group(0) if known("attr", m.group(1)) else ""
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', style_item, text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if known("attr", m.group(1)) else "@null", text)
    text = re.sub(r'\?android:(\w+)', lambda m: m.group(0) if known("attr", m.group(1)) or m.group(1) == "attr" else "@null", text)
    return fix_refs(text)


def normalise_xml(text):
    text = re.sub(r'@id/', "@+id/", text)

    def attr(m):
        return m.group(0) if known("attr", m.group(1)) else ""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if known("attr", m.group(1)) else "@null", text)
    return fix_refs(text)


def normalise(src, dst):
    if os.path.exists(dst):
        shutil.rmtree(dst)
    macros = {}
    for base, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                macros.update((n, v.strip()) for n, v in re.findall(
                    r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(base, f), encoding="utf-8").read()))
    for folder in sorted(os.listdir(src)):
        for base, _, files in os.walk(os.path.join(src, folder)):
            rel = os.path.relpath(base, src)
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            for f in files:
                s, d = os.path.join(base, f), os.path.join(dst, rel, f)
                if not f.endswith(".xml"):
                    shutil.copyfile(s, d)
                    continue
                text = expand_macros(open(s, encoding="utf-8").read(), macros)
                text = normalise_values(text) if folder.startswith("values") else normalise_xml(text)
                open(d, "w", encoding="utf-8").write(text)


def aar_order():
    pom = open(os.path.join(ROOT, "deps", "pom.xml"), encoding="utf-8").read()
    return ["%s-%s" % m for m in re.findall(
        r"<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>", pom)]


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def read_symbols(path):
    symbols = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols.append(parts)
    return symbols


def write_r(gen, package, symbols, values):
    kinds = {}
    for jtype, kind, name, _ in symbols:
        value = values.get((kind, name))
        if value is not None:
            kinds.setdefault(kind, {})[name] = (jtype, value)
    path = os.path.join(gen, *package.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w", encoding="utf-8") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(kinds):
            out.write("  public static final class %s {\n" % kind)
            for name, (jtype, value) in sorted(kinds[kind].items()):
                out.write("    public static %s %s = %s;\n" % (jtype, name, value))
            out.write("  }\n")
        out.write("}\n")


def main(out, gen, testres):
    global FW
    FW = framework_names()
    aars = os.path.join(ROOT, "deps", "target", "aar")
    os.makedirs(out, exist_ok=True)
    res_dirs, libraries = [], []
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res):
        res_dirs.append(app_res)
    for name in aar_order():
        folder = os.path.join(aars, name)
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(out, "aar-res", name)
            normalise(res, dst)
            res_dirs.append(dst)
        rtxt = os.path.join(folder, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt):
            libraries.append((package_of(os.path.join(folder, "AndroidManifest.xml")), rtxt))
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(out, "res.ap_")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-I", FRAMEWORK,
           "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
           "--extra-packages", ":".join(EXTRA_PACKAGES), "--output-text-symbols", out, "-F", apk]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)
    values = {(kind, name): value.strip() for _, kind, name, value in read_symbols(os.path.join(out, "R.txt"))}
    done = {APP_PACKAGE, *EXTRA_PACKAGES}
    by_package = {}
    for package, rtxt in libraries:
        if package not in done:
            by_package.setdefault(package, []).extend(read_symbols(rtxt))
    for package, symbols in by_package.items():
        write_r(gen, package, symbols, values)
    config = os.path.join(testres, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, os.path.abspath(apk), APP_PACKAGE))


if __name__ == "__main__":
    main(*[os.path.abspath(a) for a in sys.argv[1:4]])
