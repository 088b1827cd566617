#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric with the shop server stand-in, reading
# commands on standard input (see src/test/java/com/cartpk/android1/host/AppSession.java).
# Usage: bash tools/run-app.sh [ACTIVITY CLASS]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Xmx2g -Drobolectric.usePreinstrumentedJars=false -Dapp.activity="${1:-}" \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.cartpk.android1.host.RunApp
