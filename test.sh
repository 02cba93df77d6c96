# Plays each job on the stand-in console.
run() { mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args=$1 2>&1; }
check() { grep -Pzq "$2" <<<"$out" && ((++p)) || { ((++f)); echo "FAIL: $1"; }; }
c=plugins/DoeRustig/config.yml
rm -rf plugins
out=$( (until [ -s $c ] || ((++t>60)); do sleep 1; done; echo -e 'hi\nno shit shit\n/doerustig'; echo 'bannedwords: [heck]' >$c; echo -e '/doerustig reload\nheck') | run doerustig.reload)
check chat '<player> hi\n.*swear!\n.*V1.0'
check info 'Info command!\n.*Reloaded!'
check reload 'Reloaded!\n\(ENTITY_PLAYER_LEVELUP\)\n.*swear!'
rm -rf plugins
out=$(echo /doerustig reload | run chat)$(cat $c)
check enable '(?s)Version:1.0.*bannedwords: \[shit'
check refused 'permitted to do this!\n\(BLOCK_ANVIL_BREAK\)\n(?!/)'
echo "$((p)) passed, $((f)) failed"
((!f))
