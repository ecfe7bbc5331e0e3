#!/usr/bin/env bash
# Unpacks each AAR of DIR into DIR/NAME/ and the classes of its classes.jar (and libs/*.jar)
# into CLASSES, so that they are on the class path.
# Usage: build/unpack-aars.sh DIR CLASSES
set -euo pipefail
dir=$1
classes=$2
mkdir -p "$classes"
for aar in "$dir"/*.aar; do
  [ -e "$aar" ] || continue
  out="${aar%.aar}"
  [ "$out/AndroidManifest.xml" -nt "$aar" ] && continue
  rm -rf "$out" && mkdir -p "$out"
  (cd "$out" && jar xf "$aar")
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -e "$jar" ] && (cd "$classes" && jar xf "$jar")
  done
done
rm -rf "$classes/META-INF"
