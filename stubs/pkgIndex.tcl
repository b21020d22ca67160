# Stand-in for the chassis's vendor Tcl package (not the real thing); see stc.tcl.
package ifneeded stc 1.0 [list source [file join $dir stc.tcl]]
