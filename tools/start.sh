#!/usr/bin/env bash
# Start: starts the local servers, then launches the manifest's launcher activity under Robolectric (StartApp),
# follows the activities it opens and writes a screenshot of each screen to the folder it prints.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/backend.sh start
trap 'bash tools/backend.sh stop' EXIT
# a fan of the local Parse server that the start logs in with (signed up once; "already exists" is fine)
USER=${START_USER:-fan@example.com}; PASSWORD=${START_PASSWORD:-fan12345}
curl -s -X POST -H 'X-Parse-Application-Id: aumAppId' -H 'X-Parse-Client-Key: aumClientKey' \
  -H 'Content-Type: application/json' -d "{\"username\":\"$USER\",\"password\":\"$PASSWORD\",\"email\":\"$USER\"}" \
  http://127.0.0.1:1337/parse/users > /dev/null
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.user="$USER" -Dstart.password="$PASSWORD" "$@"
