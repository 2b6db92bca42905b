#!/usr/bin/env bash
# Starts the app: the server stand-in on this machine, then SplashActivity under Robolectric, as a launcher does
# (stubs/start/sy/scfms/stubs/StartApp.kt). Prints the home screen's texts; on x86_64 also writes target/home.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE   # Robolectric's pinned native runtime has no Linux Arm library
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode \
  -Dsurefire.printSummary=false 2>&1 | grep -Ev '\[(stub|Robolectric)\]|^\s+at |^Caused by|more$|android-devices.db|^Invalid ID'
