# Stand-in for a TestCenter chassis and its vendor Tcl API, not the real thing: it keeps the objects
# in memory and computes answers from what was configured. A saved configuration is a script of
# stc:: commands; a port is its own generator and analyzer.
package provide stc 1.0
namespace eval stc {
	variable n 0
	array set T {system1 system project1 project}
	array set P {system1 {} project1 system1}
	array set A {system1 {} project1 {}}
	array set C {system1 project1 project1 {}}
}
# The chassis is here, and configuration applies at once.
proc stc::connect {address} {}
proc stc::apply {} {}

proc stc::create {type args} {
	variable T; variable P; variable A; variable C; variable n
	set h [string tolower [lindex [split $type :] end]][incr n]
	set P($h) [dict get $args -under]
	set T($h) $type; set A($h) {}; set C($h) {}
	lappend C($P($h)) $h
	config $h {*}[dict remove $args -under]
	if {$type eq "StreamBlock"} {create ethernet:EthernetII -under $h; create ipv4:IPv4 -under $h}
	return $h
}

proc stc::config {h args} {
	variable A
	foreach {k v} $args {dict set A($h) [string tolower [string range $k 1 end]] $v}
}

proc stc::delete {h} {
	variable T; variable P; variable A; variable C
	set C($P($h)) [lsearch -all -inline -not $C($P($h)) $h]
	unset T($h) P($h) A($h) C($h)
}

proc stc::below {h} {
	variable C
	concat {*}[lmap c $C($h) {list $c {*}[below $c]}]
}

proc stc::all {type {in project1}} {
	variable T
	lmap h [below $in] {if {[string equal -nocase $T($h) $type]} {set h} else continue}
}

# Results are made when asked for; a counter nobody set sums it over the results under the parent.
proc stc::get {h args} {
	variable T; variable P; variable A; variable C
	if {$args eq ""} {return [concat {*}[lmap {k v} $A($h) {list -$k $v}]]}
	set k [string tolower [string range [lindex $args 0] 1 end]]
	if {$k eq "parent"} {return $P($h)}
	if {$k eq "children"} {return $C($h)}
	if {[string match children-* $k]} {
		set t [string range $k 9 end]
		set r [lmap c $C($h) {if {[string equal -nocase $T($c) $t]} {set c} else continue}]
		if {$r eq "" && [string match *results $t]} {return [create $t -under $h]}
		return $r
	}
	if {[dict exists $A($h) $k]} {return [dict get $A($h) $k]}
	if {![string match -nocase *results $T($h)]} return
	set sum 0
	foreach r [below $P($h)] {
		if {$r ne $h && [string match -nocase *results $T($r)] && [dict exists $A($r) $k]} {set sum [expr {$sum + [dict get $A($r) $k]}]}
	}
	return $sum
}

proc stc::add {h type k n} {
	set r [get $h -children-$type]
	config $r -$k [expr {[get $r -$k] + $n}]
}
proc stc::running {type objects command} {
	foreach h $objects {config $h -Running [string match *Start* $command]}
	lmap h [all $type] {if {[get $h -Running] == 1} {set h} else continue}
}
proc stc::count {block} {get [get $block -parent] -DeviceCount}
proc stc::mac {device} {get [get $device -children-EthIIIf] -SourceMac}
proc stc::num {address} {
	set n 0
	foreach b [split [expr {$address eq "" ? 1 : $address}] .] {set n [expr {$n * 256 + $b}]}
	return $n
}
proc stc::ip {n} {join [lmap s {24 16 8 0} {expr {$n >> $s & 255}}] .}

proc stc::owner {address} {
	foreach i [all Ipv4If] {
		set list [get $i -AddrList]
		for {set d 0} {[get $i -AddrList] eq "" && $d < [count $i]} {incr d} {
			lappend list [ip [expr {[num [get $i -Address]] + $d * [num [get $i -AddrStep]]}]]
		}
		if {$address in $list} {return $i}
	}
}

# Session commands: the state set and counters moved (attempts, up, down); session files: the up clients.
array set stc::sessions {
	Dhcpv4Bind {BlockState BOUND Dhcpv4BlockResults AttemptCount BoundCount IdleCount}
	Dhcpv4Renew {BlockState BOUND Dhcpv4BlockResults {} BoundCount IdleCount}
	Dhcpv4Release {BlockState IDLE Dhcpv4BlockResults {} IdleCount BoundCount}
	PppoxConnect {SessionState CONNECTED PppoeBlockResults ConnectAttemptCount ConnectedCount DisconnectedCount}
	PppoxDisconnect {SessionState DISCONNECTED PppoeBlockResults {} DisconnectedCount ConnectedCount}
	Dhcpv4SessionInfo {BlockState BOUND Dhcpv4BlockConfig}
	PppoxSessionInfo {SessionState CONNECTED PppoeClientBlockConfig}
}

proc stc::perform {command args} {
	variable sessions
	set hs [lindex $args 1]
	if {[info exists sessions($command)]} {lassign $sessions($command) state value type attempts up down}
	switch -glob -- $command {
		*SessionInfo {
			set f [open [dict get $args -FileName] w]
			puts $f "Device,Session,State"
			foreach b [all $type] {
				for {set s 0} {[get $b -$state] eq $value && $s < [count $b]} {incr s} {puts $f "[get [get $b -parent] -Name],$s,$value"}
			}
			close $f
		}
		Dhcpv4* - Pppox* {
			foreach h $hs {
				config $h -$state $value
				if {$attempts ne ""} {add $h $type $attempts [count $h]}
				config [get $h -children-$type] -$up [count $h] -$down 0
			}
		}
		LoadFromXml {uplevel #0 [list source [dict get $args -FileName]]}
		IgmpMld* {
			foreach h $hs {
				set groups 0
				foreach m [get $h -children-IgmpGroupMembership] {
					incr groups [get [get [get $m -SubscribedGroups-targets] -children-Ipv4NetworkBlock] -NetworkCount]
				}
				add $h IgmpResults [expr {$command eq "IgmpMldJoinGroups" ? "JoinCount" : "LeaveCount"}] [expr {$groups * [count $h]}]
			}
		}
		IptvStartTest {
			# Each set-top box joins each channel it views; the results file is named by the start time.
			set s [clock seconds]
			set stamp [regsub -all {(^|/)0} [clock format $s -format %m/%d/%Y] {\1}][clock format $s -format " %H:%M:%S"]
			config $hs -TestState RUNNING -StartTime $stamp
			close [open [file rootname [get $hs -ResultsFile]]_[string map {/ - : - " " _} $stamp].db w]
			foreach stb [all IptvStbBlockConfig] {
				set v [get $stb -ViewedChannels-targets]
				set joins [expr {(([get $v -ChannelEnd] - [get $v -ChannelStart]) / [get $v -ChannelStep] + 1) * [count $stb]}]
				add $stb IptvStbBlockResults ChannelJoinCount $joins
				add $v IptvViewedChannelsResults ChannelJoinCount $joins
				add [get $stb -ViewingProfile-targets] IptvViewingProfileResults ChannelJoinCount $joins
			}
		}
		IptvStopTest {config $hs -TestState STOPPED}
		EoamStartCcm - EoamStopCcm {
			# Each running node counts the CCM streams it sends (one a destination, or one to all) and gets.
			set on [running EoamNodeConfig $hs $command]
			foreach x $on {
				set rx 0
				foreach y $on {
					set dest [get $y -CcmDestMacList]
					if {$y ne $x && ($dest eq "" || [mac [get $x -parent]] in $dest)} {incr rx}
				}
				config [get $x -children-EoamResults] -TxCcmCount [expr {max(1, [llength [get $x -CcmDestMacList]])}] -RxCcmCount $rx
			}
		}
		Lacp* {
			# A running port's partner is a running port of another group.
			set on [running LacpPortConfig $hs $command]
			foreach x [all LacpPortConfig] {
				set partner 0
				foreach y $on {
					set group [get $y -LacpGroup-targets]
					if {$x in $on && $group ne [get $x -LacpGroup-targets]} {set partner [get $group -ActorSystemId]}
				}
				config [get $x -children-LacpPortResults] -LacpState [expr {$partner ne 0}] -PartnerSystemId $partner
			}
		}
		PingStart {
			set count [dict get $args -FrameCount]
			config [get $hs -children-PingResults] -SentCount $count -ReplyCount [expr {[owner [dict get $args -PingIpv4DstAddr]] eq "" ? 0 : $count}]
		}
		ArpNdStart {
			# A gateway resolves when some device owns it.
			foreach p $hs {
				set state RESOLVE_DONE; set cache {}
				foreach i [all Ipv4If $p] {
					set o [owner [set gateway [get $i -Gateway]]]
					if {$o eq ""} {set state RESOLVE_FAILED} else {lappend cache "$gateway [mac [get $o -parent]]"}
				}
				config $p -ArpNdState $state -ArpCacheData [join $cache \n]
			}
		}
		Generator* - StreamBlock* {
			# A stream sends its load in frames a second while it runs.
			foreach h $hs {
				foreach s [expr {[string match Gen* $command] ? [get $h -children-StreamBlock] : $h}] {
					if {[string match *Start $command]} {
						config $s -StartedAt [clock milliseconds]
					} elseif {[set t [get $s -StartedAt]] ne ""} {
						set frames [expr {[get $s -Load] * ([clock milliseconds] - $t) / 1000}]
						add [get $s -parent] GeneratorPortResults TotalFrameCount $frames
						add $s StreamBlockResults TotalFrameCount $frames
						config $s -StartedAt ""
					}
				}
			}
		}
		default {error "unknown command $command"}
	}
}

proc stc::subscribe {args} {
	variable T
	set type [dict get $args -ConfigType]
	if {$type in {Generator Analyzer}} {set type port}
	set parent [dict get $args -ResultParent]
	set results [lmap o [list $parent {*}[below $parent]] {if {[string equal -nocase $T($o) $type]} {get $o -children-[dict get $args -ResultType]} else continue}]
	create ResultDataSet -under project1 -ResultType [dict get $args -ResultType] -ResultHandleList $results
}
