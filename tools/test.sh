#!/usr/bin/env bash
# Build and test: starts the local servers (Parse Server, content host), runs the Maven build with its tests, stops them.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/backend.sh start
trap 'bash tools/backend.sh stop' EXIT
mvn -B test "$@"
