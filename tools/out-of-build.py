#!/usr/bin/env python3
"""Recomputes out-of-build.txt: the source files that do not compile yet.

Usage: tools/out-of-build.py [--keep] [--try FILE...]
  (no option)  start from every file under src/main/java and stubs/
  --keep       start from the list as it stands (only takes files out of the build)
  --try F...   start from the list as it stands, less the files named (to bring them in; tools/stays-out.txt stays out)

Each round compiles the app module (mvn -o compile -pl app: Kotlin first, then Java) into
app/target-oob, from no classes but R, puts the files that fail on the list, and repeats until
the build passes; the files that need a file taken out fail in the next round. Needs the deps
and test-deps modules installed (mvn install -DskipTests once)."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "out-of-build.txt")
TARGET = os.path.join(ROOT, "app", "target-oob")
ROUND_LIST = os.path.join(TARGET, "out-of-build.txt")
IN_BUILD = os.path.join(TARGET, "in-build") + "/"
ERROR = re.compile(r"^(?:\[ERROR\] |e: |(?:\[ERROR\] )?File being compiled: )(?:file://)?(" + re.escape(IN_BUILD) + r"[^:\s]+\.(?:kt|java))(?:[:\[]|$)", re.M)


def sources():
    out = subprocess.run(["git", "ls-files", "--cached", "--others", "--exclude-standard", "src/main/java", "stubs"],
                         cwd=ROOT, capture_output=True, text=True, check=True).stdout.split()
    return {f for f in out if f.endswith((".kt", ".java")) and os.path.exists(os.path.join(ROOT, f))}


def read_list():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST, encoding="utf-8") if l.strip() and not l.startswith("#")}


def write_list(out, path=LIST):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("".join(p + "\n" for p in sorted(out)))


def clean_classes():
    """Leaves R alone: a class of a file that is now out must not stand in for it."""
    for base, _, names in os.walk(os.path.join(TARGET, "classes")):
        for n in names:
            if not re.match(r"R(\$\w+)?\.class$", n):
                os.remove(os.path.join(base, n))


def compile_once():
    clean_classes()
    result = subprocess.run(["mvn", "-o", "-B", "compile", "-pl", "app", "-Dapp.target=" + TARGET,
                             "-Dout.of.build=" + ROUND_LIST],
                            cwd=ROOT, capture_output=True, text=True)
    failing = {m.group(1)[len(IN_BUILD):] for m in ERROR.finditer(result.stdout + result.stderr)}
    with open(os.path.join(TARGET, "rounds.log"), "a", encoding="utf-8") as log:
        log.writelines(l + "\n" for l in result.stdout.splitlines() if l.startswith(("[ERROR] ", "e: ")))
    return result.returncode, failing, result.stdout


def main(args):
    everything = sources()
    # second copies of a class that another file builds: with both in, both would fail
    stays = os.path.join(ROOT, "tools", "stays-out.txt")
    stays = {l.strip() for l in open(stays, encoding="utf-8") if l.strip() and not l.startswith("#")} & everything
    if not args:
        out = stays
    elif args[0] == "--keep":
        out = read_list() & everything
    elif args[0] == "--try":
        out = (read_list() & everything) - (set(args[1:]) - stays)
    else:
        sys.exit(__doc__)
    round_no = 0
    if os.path.exists(os.path.join(TARGET, "rounds.log")):
        os.remove(os.path.join(TARGET, "rounds.log"))
    while True:
        round_no += 1
        write_list(out, ROUND_LIST)
        code, failing, log = compile_once()
        print("round %d: %d in, %d out, %d failing" % (round_no, len(everything - out), len(out), len(failing)), flush=True)
        if code == 0:
            write_list(out)
            return
        if not failing - out:
            sys.stdout.write(log[-5000:])
            sys.exit("the build fails, but not in a source file: see above")
        out |= failing


if __name__ == "__main__":
    main(sys.argv[1:])
