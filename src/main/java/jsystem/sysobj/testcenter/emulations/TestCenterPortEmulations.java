package jsystem.sysobj.testcenter.emulations;

import jsystem.sysobj.testcenter.TestCenterPort;

/**
 * the TestCenterPortEmulations class gives access to the TestCenterPort sys object
 * additional emulations capabilities.
 */
public class TestCenterPortEmulations extends TestCenterPort {

	/**
	 * TestCenterEmulations.getPorts() casts every port to this type.
	 */
	public TestCenterPortEmulations(){
		super();
	}
 
}
