#!/bin/bash
# The start: the backend stand-in and the app at its launcher (WelcomeActivity) under Robolectric.
# Each screen's visible text and a PNG are written to target/screens/.
# usage: scripts/start.sh [deep link, e.g. 'shopapp://redirect?screenName=WalletPage']
cd "$(dirname "$0")/.."
exec mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dlink="${1:-}" -DtrimStackTrace=false
