# Stand-in for a TestCenter chassis and its vendor Tcl API, not the real thing: it keeps the objects
# in memory (handle, type, parent, attributes, children) and computes what the emulation and traffic
# commands answer from what was configured. Its saved configuration is a script of stc:: commands.
package provide stc 1.0
namespace eval stc {
	variable n 0
	array set T {system1 system project1 project}
	array set P {system1 {} project1 system1}
	array set A {system1 {} project1 {}}
	array set C {system1 project1 project1 {}}
}

# The stand-in is the chassis itself: there is nothing to reach, and configuration applies at once.
proc stc::connect {address} {}
proc stc::apply {} {}

proc stc::create {type args} {
	variable T; variable P; variable A; variable C; variable n
	set h [string tolower [lindex [split $type :] end]][incr n]
	set parent [dict get $args -under]
	set T($h) $type; set P($h) $parent; set A($h) {}; set C($h) {}
	lappend C($parent) $h
	config $h {*}[dict remove $args -under]
	if {$type eq "StreamBlock"} {
		create ethernet:EthernetII -under $h
		create ipv4:IPv4 -under $h
	}
	return $h
}

proc stc::config {h args} {
	variable A
	foreach {k v} $args {dict set A($h) [string tolower [string range $k 1 end]] $v}
}

proc stc::delete {h} {
	variable T; variable P; variable A; variable C
	set C($P($h)) [lsearch -all -inline -not -exact $C($P($h)) $h]
	foreach o [list $h {*}[below $h]] {unset T($o) P($o) A($o) C($o)}
}

proc stc::below {h} {
	variable C
	set r {}
	foreach c $C($h) {lappend r $c {*}[below $c]}
	return $r
}

proc stc::all {type} {
	variable T
	lmap h [lsort -dictionary [array names T]] {if {[string equal -nocase $T($h) $type]} {set h} else continue}
}

proc stc::isResult {h} {
	variable T
	string match -nocase *results $T($h)
}

# A results counter nobody set is the sum of that counter over the results below the results'
# parent, so a port's results add up those of its blocks. Results objects are made when asked for.
proc stc::get {h args} {
	variable T; variable P; variable A; variable C
	if {$args eq ""} {
		return [concat {*}[lmap {k v} $A($h) {list -$k $v}]]
	}
	set k [string tolower [string range [lindex $args 0] 1 end]]
	if {$k eq "parent"} {return $P($h)}
	if {[string match children-* $k]} {
		set t [string range $k 9 end]
		set r [lmap c $C($h) {if {[string equal -nocase $T($c) $t]} {set c} else continue}]
		if {$r eq "" && [string match *results $t]} {set r [create $t -under $h]}
		return $r
	}
	if {[dict exists $A($h) $k]} {return [dict get $A($h) $k]}
	if {![isResult $h]} {return ""}
	set sum 0
	foreach r [below $P($h)] {
		if {$r ne $h && [isResult $r] && [dict exists $A($r) $k]} {set sum [expr {$sum + [dict get $A($r) $k]}]}
	}
	return $sum
}

proc stc::res {h type} {get $h -children-$type}
proc stc::count {block} {get [get $block -parent] -DeviceCount}
proc stc::mac {device} {get [get $device -children-EthIIIf] -SourceMac}

proc stc::num {address} {
	if {$address eq ""} {return 1}
	set n 0
	foreach b [split $address .] {set n [expr {$n * 256 + $b}]}
	return $n
}
proc stc::ip {n} {join [list [expr {$n >> 24 & 255}] [expr {$n >> 16 & 255}] [expr {$n >> 8 & 255}] [expr {$n & 255}]] .}

# The IPv4 interface of the device block that owns the address, or "".
proc stc::owner {address} {
	foreach i [all Ipv4If] {
		set list [get $i -AddrList]
		if {$list eq ""} {
			set a [num [get $i -Address]]; set step [num [get $i -AddrStep]]
			for {set d 0} {$d < [count $i]} {incr d} {lappend list [ip [expr {$a + $d * $step}]]}
		}
		if {$address in $list} {return $i}
	}
	return ""
}

# Session commands: the state they set and the counters of the block results they move.
array set stc::sessions {
	Dhcpv4Bind {BlockState BOUND Dhcpv4BlockResults AttemptCount BoundCount IdleCount}
	Dhcpv4Renew {BlockState BOUND Dhcpv4BlockResults AttemptCount BoundCount IdleCount}
	Dhcpv4Release {BlockState IDLE Dhcpv4BlockResults AttemptCount IdleCount BoundCount}
	PppoxConnect {SessionState CONNECTED PppoeBlockResults ConnectAttemptCount ConnectedCount DisconnectedCount}
	PppoxDisconnect {SessionState DISCONNECTED PppoeBlockResults ConnectAttemptCount DisconnectedCount ConnectedCount}
}
# Session files: the client blocks, their up state, and the server pool that gives their addresses.
array set stc::sessionFiles {
	Dhcpv4SessionInfo {Dhcpv4BlockConfig BlockState BOUND Dhcpv4ServerDefaultPoolConfig HostAddrStep}
	PppoxSessionInfo {PppoeClientBlockConfig SessionState CONNECTED PppoeServerIpv4PeerPool AddrIncrement}
}

proc stc::perform {command args} {
	variable T; variable sessions; variable sessionFiles
	set hs [lindex $args 1]
	if {[info exists sessions($command)]} {
		lassign $sessions($command) state value type attempts up down
		foreach h $hs {
			config $h -$state $value
			set r [res $h $type]
			if {[string match *Bind $command] || $command eq "PppoxConnect"} {config $r -$attempts [expr {[get $r -$attempts] + [count $h]}]}
			config $r -$up [count $h] -$down 0
		}
		return
	}
	if {[info exists sessionFiles($command)]} {
		lassign $sessionFiles($command) type state value pool stepAttr
		set pool [lindex [all $pool] 0]
		set next [expr {$pool eq "" ? 0 : [num [get $pool -StartIpList]]}]
		set step [expr {$pool eq "" ? 0 : [num [get $pool -$stepAttr]]}]
		set f [open [dict get $args -FileName] w]
		puts $f "Device,Session,State,Address"
		foreach b [all $type] {
			if {[get $b -$state] ne $value} continue
			for {set s 0} {$s < [count $b]} {incr s} {
				puts $f "[get [get $b -parent] -Name],$s,$value,[ip $next]"
				incr next $step
			}
		}
		close $f
		return
	}
	switch -- $command {
		LoadFromXml {uplevel #0 [list source [dict get $args -FileName]]}
		IgmpMldJoinGroups - IgmpMldLeaveGroups {
			foreach h $hs {
				set groups 0
				foreach m [get $h -children-IgmpGroupMembership] {
					incr groups [get [get [get $m -SubscribedGroups-targets] -children-Ipv4NetworkBlock] -NetworkCount]
				}
				set k [expr {$command eq "IgmpMldJoinGroups" ? "JoinCount" : "LeaveCount"}]
				set r [res $h IgmpResults]
				config $r -$k [expr {[get $r -$k] + $groups * [count $h]}]
			}
		}
		IptvStartTest - IptvStopTest {
			set start [expr {$command eq "IptvStartTest"}]; set rows {}
			foreach stb [all IptvStbBlockConfig] {
				set v [get $stb -ViewedChannels-targets]
				set joins [expr {([get $v -ChannelEnd] - [get $v -ChannelStart]) / [get $v -ChannelStep] + 1}]
				set joins [expr {$joins * [count $stb]}]
				config [res $stb IptvStbBlockResults] -[expr {$start ? "ChannelJoinCount" : "ChannelLeaveCount"}] $joins
				if {!$start} continue
				foreach {o type} [list $v IptvViewedChannelsResults [get $stb -ViewingProfile-targets] IptvViewingProfileResults] {
					set r [res $o $type]
					config $r -ChannelJoinCount [expr {[get $r -ChannelJoinCount] + $joins}]
				}
				lappend rows "[get [get $stb -parent] -Name],$joins"
			}
			if {!$start} {return [config $hs -TestState STOPPED]}
			set now [clock seconds]
			set stamp [regsub -all {(^|/)0} [clock format $now -format %m/%d/%Y] {\1}][clock format $now -format " %H:%M:%S"]
			config $hs -TestState RUNNING -StartTime $stamp
			set f [open [file rootname [get $hs -ResultsFile]]_[string map {/ - : - " " _} $stamp].db w]
			puts $f "Device,ChannelJoinCount\n[join $rows \n]"
			close $f
		}
		EoamStartCcm - EoamStopCcm {
			foreach h $hs {config $h -CcmState [expr {$command eq "EoamStartCcm" ? "RUNNING" : "STOPPED"}]}
			set on [lmap h [all EoamNodeConfig] {if {[get $h -CcmState] eq "RUNNING"} {set h} else continue}]
			foreach x $on {
				set rx 0
				foreach y $on {
					set dest [string tolower [get $y -CcmDestMacList]]
					if {$y ne $x && ($dest eq "" || [string tolower [mac [get $x -parent]]] in $dest)} {incr rx}
				}
				set r [res $x EoamResults]
				config $r -TxCcmCount [expr {[get $r -TxCcmCount] + max(1, [llength [get $x -CcmDestMacList]])}] -RxCcmCount [expr {[get $r -RxCcmCount] + $rx}]
			}
		}
		LacpStart - LacpStop {
			foreach h $hs {config $h -Running [expr {$command eq "LacpStart"}]}
			set on [lmap h [all LacpPortConfig] {if {[get $h -Running] eq 1} {set h} else continue}]
			foreach x [all LacpPortConfig] {
				set partner 0
				foreach y $on {
					set group [get $y -LacpGroup-targets]
					if {$x in $on && $group ne [get $x -LacpGroup-targets]} {set partner [get $group -ActorSystemId]}
				}
				config [res $x LacpPortResults] -LacpState [expr {$partner ne 0}] -PartnerSystemId $partner
			}
		}
		PingStart {
			set count [dict get $args -FrameCount]
			set replies [expr {[owner [dict get $args -PingIpv4DstAddr]] eq "" ? 0 : $count}]
			config [res $hs PingResults] -SentCount $count -ReplyCount $replies
		}
		ArpNdStart {
			foreach p $hs {
				set state RESOLVE_DONE; set cache {}
				foreach i [below $p] {
					if {![string equal -nocase $T($i) Ipv4If]} continue
					set gateway [get $i -Gateway]
					set o [owner $gateway]
					if {$o eq ""} {set state RESOLVE_FAILED} else {lappend cache "$gateway [mac [get $o -parent]]"}
				}
				config $p -ArpNdState $state -ArpCacheData [join $cache \n]
			}
		}
		GeneratorStart - GeneratorStop - StreamBlockStart - StreamBlockStop {
			foreach h $hs {
				foreach s [expr {[string match Gen* $command] ? [get $h -children-StreamBlock] : $h}] {
					if {[string match *Start $command]} {
						config $s -StartedAt [clock milliseconds]
					} elseif {[set t [get $s -StartedAt]] ne ""} {
						set r [res $s StreamBlockResults]
						config $r -TotalFrameCount [expr {[get $r -TotalFrameCount] + [get $s -Load] * ([clock milliseconds] - $t) / 1000}]
						config $s -StartedAt ""
					}
				}
			}
		}
		default {error "unknown command $command"}
	}
}

# The stand-in keeps a port's generator and analyzer on the port itself.
proc stc::subscribe {args} {
	variable T
	set type [dict get $args -ConfigType]
	if {$type in {Generator Analyzer}} {set type port}
	set parent [dict get $args -ResultParent]
	set results [lmap o [list $parent {*}[below $parent]] {if {[string equal -nocase $T($o) $type]} {res $o [dict get $args -ResultType]} else continue}]
	create ResultDataSet -under project1 -ResultType [dict get $args -ResultType] -ResultHandleList $results
}
