/*
 * Adapts the TestCenter system object to emulation subclasses. init installs a
 * TestCenterTrafficEmulations before base initialization, and loadGenerator loads multicast groups
 * and the IPTV view before the base load, then registers each IPTV group as a multicast source.
 */
package jsystem.sysobj.testcenter.emulations;

import jsystem.sysobj.testcenter.TestCenter;
import jsystem.sysobj.testcenter.TestCenterPort;
import jsystem.sysobj.traffic.emulations.McastGroup;
import jsystem.sysobj.traffic.emulations.McastGroupIptv;

/**
 * the TestCenterEmulations class gives access to the TestCenter sys object
 * additional emulations capabilities.
 */
public class TestCenterEmulations extends TestCenter {
	public TestCenterEmulations(){
		super();
	}
 
	@Override
	public void init() throws Exception {
		// A traffic object set earlier is kept; the default must exist before super.init() runs.
		if (getTraffic() == null){
			setTraffic(new TestCenterTrafficEmulations());
		}
		super.init();
	}
	
	@Override
	public void loadGenerator() throws Exception {
		loadMcastGroups();
		loadIptvView();
		super.loadGenerator();
		for (McastGroup group : mcastGroups.values()){
			// Only IPTV groups become traffic sources; other multicast groups are skipped.
			if (group instanceof McastGroupIptv){
				getTraffic().setMcastGroupSource((McastGroupIptv)group);
			}
		}
	}

	@Override
	public TestCenterPortEmulations[] getPorts() {
		TestCenterPort [] tcPorts =  super.getPorts();
		TestCenterPortEmulations [] retPorts = new TestCenterPortEmulations[tcPorts.length];
		for (int portIx = 0; portIx < tcPorts.length; portIx ++){
			// Throws ClassCastException if any base port is not a TestCenterPortEmulations.
			retPorts[portIx] = (TestCenterPortEmulations)tcPorts[portIx];
		}
		return retPorts;
	}

	@Override
	public TestCenterTrafficEmulations getTraffic() {
		return (TestCenterTrafficEmulations)super.getTraffic();
	}

}
