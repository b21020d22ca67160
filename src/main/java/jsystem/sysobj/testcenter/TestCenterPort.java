/*
 * A chassis port; it adds nothing to L23TrafficPortEmulations.
 */
package jsystem.sysobj.testcenter;

import jsystem.sysobj.traffic.emulations.L23TrafficPortEmulations;

public class TestCenterPort extends L23TrafficPortEmulations {
}
