# Helper library of the TestCenter system object.
namespace eval ::TestCenter {
	variable dataSets

	# The configuration type comes from the view's name when not given.
	proc Subscribe {view configType resultParent file interval} {
		variable dataSets
		if {$configType eq ""} {
			set configType [regsub {(Port)?Results$} $view ""]
		}
		set dataSets($view) [stc::subscribe -Parent [stc::get system1 -children-project] -ResultParent $resultParent \
			-ConfigType $configType -ResultType $view -FilenamePrefix $file -Interval $interval]
	}

	# A line a result: the name of what it counts, then tab-separated counters and values.
	proc GetStatistics {view} {
		variable dataSets
		set lines {}
		foreach result [stc::get $dataSets($view) -ResultHandleList] {
			set line [stc::get [stc::get $result -parent] -Name]
			foreach {counter value} [stc::get $result] {
				append line \t[string range $counter 1 end]\t$value
			}
			lappend lines $line
		}
		join $lines \n
	}
}
