#!/bin/sh
# Runs README's start command on typed console input and counts the lines that the log and the players show.
passed=0 failed=0
start() { printf "$1" | java -Dlog4j2.level=INFO -Dfile.encoding=UTF-8 -cp 'target/classes:target/dependency/*' net.fabricmc.loader.ServerLauncher >target/out.log 2>&1; }
expect() {
    if [ "$(grep -cF -- "$2" target/out.log)" = "$1" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAILED: $1 x $2"; fi
}

# The loader starts the mod, then the server, which stops on its word.
start 'tick 1\nstop\ntick 1\n'
expect 1 'NightSkipMod initialized!'
expect 1 'time 1'

# Two of three must sleep: one sleeper holds on, the second skips once both slept 100 ticks; the awake one does not hold it.
# Waking them by day sends no status.
start 'join a\njoin b\njoin c\ntime 18000\nsleep a\ntick 200\nsleep b\ntick 100\ntick 11\n'
expect 1 'time 18200'
expect 1 'time 18300'
expect 1 'time 24011'
expect 0 '[§c0'
expect 3 '§7Sleep Status: §7[§c1§7/§a2§7]'
expect 3 '§7Sleep Status: §7[§a2§7/§a2§7]'

# A lone sleeper skips the night and never gets a status.
start 'join a\ntime 18000\nsleep a\ntick 100\ntick 1\n'
expect 1 'time 18100'
expect 1 'time 24001'
expect 0 'Sleep Status'

# A leave or join resends the status with the new required count, an unchanged one is not resent, leaving the bed lowers it.
start 'join a\njoin b\njoin c\ntime 18000\nsleep a\ntick 100\nleave c\njoin c\njoin d\nwake a\ntick 10\n'
expect 2 '[§a1§7/§a1§7]'
expect 6 '[§c1§7/§a2§7]'
expect 4 '[§c0§7/§a2§7]'

# More sleepers than required still show the count as enough.
start 'join a\njoin b\njoin c\njoin d\ntime 18000\nsleep a\nsleep b\nsleep c\ntick 100\n'
expect 4 '[§a3§7/§a2§7]'

echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
