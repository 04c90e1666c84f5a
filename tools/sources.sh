#!/usr/bin/env bash
# Copies src/main/java into target/src/main (hard links), leaving out the sources that pom.xml lists
# between "SOURCES LEFT OUT" and "END OF SOURCES LEFT OUT" (each with its reason).
# With a third argument "true" (mvn -Dsources.all=true) nothing is left out: it shows every compile error.
set -euo pipefail
BASE=$1; TARGET=$2; ALL=${3:-false}
OUT=$TARGET/src/main
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t PATTERNS < <(sed -n '/SOURCES LEFT OUT:/,/END OF SOURCES LEFT OUT/p' "$BASE/pom.xml" \
  | sed '1,2d;$d' | sed 's/#.*//; s/[[:space:]]*$//; s/^[[:space:]]*//' | sed '/^$/d')
[ "$ALL" = true ] && PATTERNS=()
kept=0; left=0
cd "$BASE/src/main/java"
while IFS= read -r -d '' f; do
  f=${f#./}; skip=0
  for p in "${PATTERNS[@]}"; do
    # shellcheck disable=SC2053
    [[ $f == $p ]] && { skip=1; break; }
  done
  if [ $skip = 1 ]; then left=$((left+1)); continue; fi
  mkdir -p "$OUT/$(dirname "$f")"; ln "$f" "$OUT/$f" 2>/dev/null || cp "$f" "$OUT/$f"; kept=$((kept+1))
done < <(find . -type f \( -name '*.kt' -o -name '*.java' \) -print0)
echo "sources: $kept compiled, $left left out (see pom.xml)"
