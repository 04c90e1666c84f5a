#!/usr/bin/env bash
# Developer aid: compiles a copy of this tree with nothing left out (-Dsources.all=true), in
# /tmp/check-<name>, so that several people can check at once, and prints the distinct errors.
#   tools/check.sh <name> [grep-pattern]   -> errors in /tmp/check-<name>/errors.txt
# With TEST=<Class>[,<Class>…] it runs those test classes (and compiles no other *Test.kt) instead (mvn test -Dtest=...): the summary is printed
# and the reports are in /tmp/check-<name>/src-copy/target/surefire-reports.
# With JAVA=1 it also runs javac alone over every .java source (Kotlin classes then show as missing),
# since javac never runs after a kotlinc failure: errors in /tmp/check-<name>/java-errors.txt (full messages in java.log)
set -uo pipefail
NAME=${1:?name}; PAT=${2:-}
SRC=$(cd "$(dirname "$0")/.." && pwd); DIR=/tmp/check-$NAME
mkdir -p "$DIR"
rsync -a --delete --exclude target --exclude .git "$SRC/" "$DIR/src-copy/"
if [ -n "${TEST:-}" ]; then
  # only the shared base and the test classes named, so that others' unfinished tests don't stop the run
  find "$DIR/src-copy/src/test/java" -name '*Test.kt' ! -name AppTest.kt | while read -r f; do
    n=$(basename "$f" .kt); [[ ",$TEST," == *",$n"[,#]* ]] || rm -f "$f"; done
  cd "$DIR/src-copy" && mvn -B -o test -Dtest="$TEST" -Dsurefire.failIfNoSpecifiedTests=false ${CHECK_MVN_ARGS:-} > "$DIR/mvn.log" 2>&1
  rc=$?
  grep -E 'Tests run:|<<< (FAIL|ERR)|^\[ERROR\] (file:|/)|BUILD' "$DIR/mvn.log" | sort -u | head -40
  echo "rc=$rc; log $DIR/mvn.log"; exit 0
fi
cd "$DIR/src-copy" && mvn -B -o -q compile -Dsources.all=true ${CHECK_MVN_ARGS:-} > "$DIR/mvn.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)' "$DIR/mvn.log" | sed "s#file://$DIR/src-copy/target/src/main/#src/main/java/#; s#file://$DIR/src-copy/##; s#$DIR/src-copy/target/src/main/#src/main/java/#; s#$DIR/src-copy/##" | sort -u > "$DIR/errors.txt"
echo "rc=$rc; $(wc -l < "$DIR/errors.txt") distinct errors in $(awk '{print $2}' "$DIR/errors.txt" | cut -d: -f1 | sort -u | wc -l) files; log $DIR/mvn.log"
grep -q "BUILD FAILURE\|aapt failed" "$DIR/mvn.log" && [ ! -s "$DIR/errors.txt" ] && grep -m5 "ERROR\|error" "$DIR/mvn.log"
[ -n "$PAT" ] && grep -E -- "$PAT" "$DIR/errors.txt" | head -100
if [ "${JAVA:-0}" = 1 ]; then
  mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$DIR/cp.txt" > /dev/null 2>&1
  find target/src/main stubs/java target/generated-sources/r -name '*.java' > "$DIR/java-files.txt"
  rm -rf "$DIR/jout"; mkdir -p "$DIR/jout"
  javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d "$DIR/jout" -cp "target/classes:$(cat "$DIR/cp.txt")" @"$DIR/java-files.txt" > "$DIR/java.log" 2>&1; cat "$DIR/java.log" \
    | grep -E '^[^ ].*\.java:[0-9]+: error' | sed "s#^target/src/main/#src/main/java/#" | sort -u > "$DIR/java-errors.txt"
  echo "javac alone: $(wc -l < "$DIR/java-errors.txt") errors in $(cut -d: -f1 "$DIR/java-errors.txt" | sort -u | wc -l) files"
  [ -n "$PAT" ] && grep -E -- "$PAT" "$DIR/java-errors.txt" | head -100
fi
exit 0
