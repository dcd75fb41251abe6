#!/usr/bin/env python3
"""Compiles some source files against the last build, in a folder of their own, and prints the errors.

Usage: tools/check.py [--res] [--out DIR] FILE|FOLDER...
  FILE|FOLDER  .kt and .java files (folders: all of theirs) to compile; name the files of
               stubs/ and of the build that you changed too
  --res        link the resources again first (after a change in src/main/res) and compile R
  --out DIR    where to compile (default /tmp/check-$USER-<pid>)

The rest of the program comes from app/target/classes, as the last `mvn compile` left it, so
that several people can check their files while one build runs. Needs app/target/classpath.txt
(any mvn compile writes it). Exits 1 when a file fails; the errors name the files as given."""
import glob, os, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository/org/jetbrains")
KOTLIN = "2.2.21"


def jar(group, name, version):
    return os.path.join(M2, group, name, version, "%s-%s.jar" % (name, version))


def compiler_classpath():
    jars = [jar("kotlin", n, KOTLIN) for n in
            ("kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime", "kotlin-daemon-embeddable")]
    jars += [jar("kotlin", "kotlin-reflect", "1.6.10"), jar("kotlinx", "kotlinx-coroutines-core-jvm", "1.8.0")]
    jars += glob.glob(os.path.join(M2, "intellij/deps/trove4j/*/trove4j-*.jar"))[:1]
    jars.append(os.path.join(M2, "annotations", "13.0", "annotations-13.0.jar"))
    return ":".join(jars)


def sources(args):
    files = []
    for a in args:
        if os.path.isdir(a):
            for base, _, names in os.walk(a):
                files += [os.path.join(base, n) for n in names if n.endswith((".kt", ".java"))]
        else:
            files.append(a)
    return files


def main(args):
    res = "--res" in args
    args = [a for a in args if a != "--res"]
    out = None
    if "--out" in args:
        i = args.index("--out")
        out = args[i + 1]
        del args[i:i + 2]
    out = out or tempfile.mkdtemp(prefix="check-")
    files = sources(args)
    classes = os.path.join(out, "classes")
    os.makedirs(classes, exist_ok=True)
    classpath = open(os.path.join(ROOT, "app", "target", "classpath.txt")).read().strip()
    if res:
        gen = os.path.join(out, "r")
        subprocess.run([sys.executable, os.path.join(ROOT, "tools", "resources.py"), os.path.join(out, "res"), gen,
                        os.path.join(out, "test-res")], check=True)
        rfiles = glob.glob(gen + "/**/R.java", recursive=True)
        subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-d", classes, "-encoding", "UTF-8"] + rfiles, check=True)
    base = os.environ.get("CHECK_BASE", os.path.join(ROOT, "app", "target", "classes"))
    classpath = classes + ":" + base + ":" + classpath
    plugins = os.path.join(ROOT, "app", "target", "kotlin-plugins")
    serialization = jar("kotlin", "kotlin-serialization-compiler-plugin-embeddable", KOTLIN)
    failed = False
    if any(f.endswith(".kt") for f in files):
        cmd = ["java", "-Xmx3g", "-Xss16m", "-cp", compiler_classpath(), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
               "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-cp", classpath, "-d", classes,
               "-module-name", "app", "-Xfriend-paths=" + base,
               "-Xplugin=" + os.path.join(plugins, "kotlin-compose-compiler-plugin-embeddable.jar"),
               "-Xplugin=" + os.path.join(plugins, "kotlin-parcelize-compiler.jar"),
               "-Xplugin=" + os.path.join(plugins, "poko-compiler-plugin.jar"), "-P", "plugin:poko-compiler-plugin:enabled=true", "-P", "plugin:poko-compiler-plugin:pokoAnnotation=dev/drewhamilton/poko/Poko",
               "-Xplugin=" + serialization, "-Xnullability-annotations=@android.annotation:warn"] + files
        failed = subprocess.run(cmd).returncode != 0
    java = [f for f in files if f.endswith(".java")]
    if java and not failed:
        cmd = ["javac", "-J-Xmx2g", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8", "-proc:none",
               "-cp", classpath, "-d", classes] + java
        failed = subprocess.run(cmd).returncode != 0
    print("check: %s (%d files, classes in %s)" % ("FAILED" if failed else "ok", len(files), classes))
    sys.exit(1 if failed else 0)


if __name__ == "__main__":
    main(sys.argv[1:])
