# Stand-in for the chassis's vendor Tcl package, not the real thing.
package ifneeded stc 1.0 [list source [file join $dir stc.tcl]]
