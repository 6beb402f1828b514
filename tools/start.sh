#!/usr/bin/env bash
# Start: starts the local servers, then launches the manifest's launcher activity under Robolectric (StartApp),
# follows the activities it opens and writes a screenshot of each screen to the folder it prints.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/backend.sh start
trap 'bash tools/backend.sh stop' EXIT
# logs in with the fan that tools/backend.sh seeds into the local Parse server
USER=${START_USER:-fan@example.com}; PASSWORD=${START_PASSWORD:-fan12345}
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.user="$USER" -Dstart.password="$PASSWORD" "$@"
