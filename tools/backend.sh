#!/usr/bin/env bash
# tools/backend.sh start|stop : the app's local backend, on 127.0.0.1 only.
#  - Parse Server (npm parse-server 9.10.0) on PostgreSQL, at http://127.0.0.1:1337/parse/
#    (app id aumAppId, client key aumClientKey, master key aumMasterKey), files on disk
#    (@parse/fs-files-adapter), mails written to mail.log (stubs/parse-cloud/mail-adapter.js),
#    cloud code stubs/parse-cloud/main.js (pushes recorded as PushSent rows);
#  - the content host: Python's http.server serving stubs/content/ at http://127.0.0.1:8765/.
# Everything it makes lives in one folder: <project>/.backend/ (or /tmp/aum-backend-<hash> when the
# postgres user can't enter the project), or $AUM_BACKEND_DIR if set. start is idempotent: what
# already runs is left running. stop stops what start started. PostgreSQL port: $PG_PORT (5433).
set -euo pipefail

ROOT=$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)
PGP=${PG_PORT:-5433}
PP=1337
CP=8765
PARSE_URL="http://127.0.0.1:$PP/parse/"
CONTENT_URL="http://127.0.0.1:$CP/"
APP_ID=aumAppId
CLIENT_KEY=aumClientKey
MASTER_KEY=aumMasterKey

as_root() { [ "$(id -u)" = 0 ]; }
pgbin() { ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1; }
pg() { if as_root; then runuser -u postgres -- "$(pgbin)/$1" "${@:2}"; else "$(pgbin)/$1" "${@:2}"; fi; }
alive() { [ -f "$1" ] && kill -0 "$(cat "$1")" 2>/dev/null; }
parse_up() { curl -sf -o /dev/null "http://127.0.0.1:$PP/parse/health"; }
content_up() { curl -sf -o /dev/null "$CONTENT_URL"; }

# The backend folder: PostgreSQL runs as the postgres user when we are root, so it must be able to
# enter the folder.
backend_dir() {
  if [ -n "${AUM_BACKEND_DIR:-}" ]; then echo "$AUM_BACKEND_DIR"; return; fi
  local d="$ROOT/.backend"
  mkdir -p "$d"
  if as_root && id postgres >/dev/null 2>&1 && ! runuser -u postgres -- test -x "$d"; then
    d="/tmp/aum-backend-$(printf '%s' "$ROOT" | sha1sum | cut -c1-12)"
    mkdir -p "$d"; chmod 755 "$d"
  fi
  echo "$d"
}

apt_install() {
  as_root || { echo "backend.sh: $* missing and not root, install it first" >&2; exit 1; }
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "$@" >/dev/null
}

start() {
  command -v curl >/dev/null || apt_install curl
  command -v python3 >/dev/null || apt_install python3
  command -v node >/dev/null && command -v npm >/dev/null || { echo "backend.sh: node/npm (>= 20.19) needed" >&2; exit 1; }
  [ -n "$(pgbin)" ] || apt_install postgresql

  local D; D=$(backend_dir)
  mkdir -p "$D/pg"
  export AUM_BACKEND_DIR="$D"

  # PostgreSQL
  if as_root; then chown postgres: "$D/pg"; fi
  [ -d "$D/pg/data" ] || pg initdb -D "$D/pg/data" -A trust -U postgres >/dev/null
  if ! pg pg_ctl -D "$D/pg/data" status >/dev/null 2>&1; then
    pg pg_ctl -D "$D/pg/data" -l "$D/pg/log" -o "-h 127.0.0.1 -p $PGP -k $D/pg" -w start >/dev/null
  fi
  pg psql -h 127.0.0.1 -p "$PGP" -U postgres -qAtc "SELECT 1 FROM pg_database WHERE datname = 'parse'" | grep -q 1 \
    || pg psql -h 127.0.0.1 -p "$PGP" -U postgres -qc 'CREATE DATABASE parse'

  # Parse Server
  if ! parse_up && ! alive "$D/parse.pid"; then
    if [ ! -d "$D/node_modules/parse-server" ]; then
      (cd "$D" && { [ -f package.json ] || echo '{"name": "aum-backend", "private": true}' > package.json; } \
        && npm install --no-audit --no-fund --loglevel=error parse-server@9.10.0 >/dev/null)
    fi
    cat > "$D/config.json" <<EOF
{"appId": "$APP_ID", "masterKey": "$MASTER_KEY", "clientKey": "$CLIENT_KEY",
 "databaseURI": "postgres://postgres@127.0.0.1:$PGP/parse", "cloud": "$ROOT/stubs/parse-cloud/main.js",
 "host": "127.0.0.1", "port": $PP, "mountPath": "/parse", "serverURL": "http://127.0.0.1:$PP/parse",
 "publicServerURL": "http://127.0.0.1:$PP/parse", "allowClientClassCreation": true,
 "appName": "aum", "emailAdapter": {"module": "$ROOT/stubs/parse-cloud/mail-adapter.js"},
 "filesAdapter": {"module": "@parse/fs-files-adapter", "options": {"filesSubDirectory": "data"}},
 "fileUpload": {"enableForPublic": true, "enableForAnonymousUser": true}, "enforcePrivateUsers": false, "directAccess": false}
EOF
    (cd "$D"; nohup node node_modules/parse-server/bin/parse-server config.json > parse.log 2>&1 & echo $! > "$D/parse.pid")
  fi

  # Content host
  if ! content_up && ! alive "$D/content.pid"; then
    nohup python3 -m http.server "$CP" --bind 127.0.0.1 --directory "$ROOT/stubs/content" > "$D/content.log" 2>&1 &
    echo $! > "$D/content.pid"
  fi

  for _ in $(seq 120); do
    if parse_up && content_up; then
      seed
      echo "parse:   $PARSE_URL (app id $APP_ID, client key $CLIENT_KEY)"
      echo "content: $CONTENT_URL (serving $ROOT/stubs/content)"
      echo "folder:  $D"
      return 0
    fi
    sleep 0.5
  done
  parse_up || echo "backend.sh: parse-server did not answer, see $D/parse.log" >&2
  content_up || echo "backend.sh: content host did not answer, see $D/content.log" >&2
  exit 1
}

# The backend's data at its first start: the app's AppConfig row, its Features rows and a fan (tools/parse-seed.json).
seed() {
  # A row looked up, not counted: on PostgreSQL a count with no constraint is the table statistics' estimate (0 at first).
  curl -sf -G -H "X-Parse-Application-Id: $APP_ID" -H "X-Parse-Master-Key: $MASTER_KEY" --data-urlencode limit=1 \
    "${PARSE_URL%/}/classes/AppConfig" | grep -q '"objectId"' && return 0
  python3 - "${PARSE_URL%/}" "$APP_ID" "$MASTER_KEY" "$ROOT/tools/parse-seed.json" <<'PY'
import json, sys, urllib.request
url, app_id, key, seed = sys.argv[1:]
for row in json.load(open(seed)):
    urllib.request.urlopen(urllib.request.Request(url + row["path"], data=json.dumps(row["body"]).encode(), headers={
        "X-Parse-Application-Id": app_id, "X-Parse-Master-Key": key, "Content-Type": "application/json"})).read()
print("seeded: AppConfig, Features, fan@example.com")
PY
}

stop_pid() {
  local f=$1
  if alive "$f"; then
    local p; p=$(cat "$f")
    kill "$p" 2>/dev/null || true
    for _ in $(seq 50); do kill -0 "$p" 2>/dev/null || break; sleep 0.1; done
    kill -0 "$p" 2>/dev/null && kill -9 "$p" 2>/dev/null || true
  fi
  rm -f "$f"
}

stop() {
  local D; D=$(backend_dir)
  stop_pid "$D/parse.pid"
  stop_pid "$D/content.pid"
  if [ -d "$D/pg/data" ] && [ -n "$(pgbin)" ] && pg pg_ctl -D "$D/pg/data" status >/dev/null 2>&1; then
    pg pg_ctl -D "$D/pg/data" -m fast -w stop >/dev/null
  fi
  echo "stopped (folder $D)"
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
