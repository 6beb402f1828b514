#!/usr/bin/env bash
# Start: starts the local servers, then launches the manifest's launcher activity under Robolectric (StartApp),
# follows the activities it opens and writes a screenshot of each screen to the folder it prints.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/backend.sh start
trap 'bash tools/backend.sh stop' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
