/*
 * Extends the TestCenter traffic driver with protocol emulations: DHCP, PPPoE, IGMP, IPTV, EOAM
 * and LACP sessions, plus ping, ARP and name-based access to project objects. init builds an
 * StcProjectEmulations project. setPort and deviceSet then push port-level protocol settings and
 * per-device MAC, VLAN, IP and emulation layers onto STC port and device objects. Named objects
 * (multicast groups, IPTV channel viewings and viewing profiles, EOAM MAs, LACP groups) are kept
 * in maps keyed by name and looked up later. They must therefore be registered before the ports,
 * devices or streams that refer to them. Counter methods come in read and get pairs, where a
 * device index of -1 selects port-wide results.
 */
package jsystem.sysobj.testcenter.emulations;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;

import jsystem.sysobj.protocolAnalyzer.traffic.TrafficUtil;
import jsystem.sysobj.scripting.tcl.ShellCommand;
import jsystem.sysobj.testcenter.TestCenterPacketStream;
import jsystem.sysobj.testcenter.TestCenterTraffic;
import jsystem.sysobj.testcenter.objects.StcDevice;
import jsystem.sysobj.testcenter.objects.StcDhcpClient;
import jsystem.sysobj.testcenter.objects.StcDhcpDevice;
import jsystem.sysobj.testcenter.objects.StcDhcpServer;
import jsystem.sysobj.testcenter.objects.StcEoamDevice;
import jsystem.sysobj.testcenter.objects.StcEoamMA;
import jsystem.sysobj.testcenter.objects.StcIPv4;
import jsystem.sysobj.testcenter.objects.StcIgmpDevice;
import jsystem.sysobj.testcenter.objects.StcIgmpHost;
import jsystem.sysobj.testcenter.objects.StcIgmpServer;
import jsystem.sysobj.testcenter.objects.StcIptvChannelViewing;
import jsystem.sysobj.testcenter.objects.StcIptvDevice;
import jsystem.sysobj.testcenter.objects.StcIptvViewingProfile;
import jsystem.sysobj.testcenter.objects.StcLacpDevice;
import jsystem.sysobj.testcenter.objects.StcLacpGroup;
import jsystem.sysobj.testcenter.objects.StcMcastGroup;
import jsystem.sysobj.testcenter.objects.StcObject;
import jsystem.sysobj.testcenter.objects.StcPort;
import jsystem.sysobj.testcenter.objects.StcPortEmulations;
import jsystem.sysobj.testcenter.objects.StcPppoe;
import jsystem.sysobj.testcenter.objects.StcPppoeClient;
import jsystem.sysobj.testcenter.objects.StcPppoeDevice;
import jsystem.sysobj.testcenter.objects.StcPppoeServer;
import jsystem.sysobj.testcenter.objects.StcProjectEmulations;
import jsystem.sysobj.testcenter.objects.StcStatisticsView;
import jsystem.sysobj.testcenter.objects.StcStream;
import jsystem.sysobj.testcenter.objects.StcStreamEmulations;
import jsystem.sysobj.traffic.L23TrafficPort;
import jsystem.sysobj.traffic.PacketStream;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.TrafficFrameModifier;
import jsystem.sysobj.traffic.TrafficPort;
import jsystem.sysobj.traffic.emulations.DHCP;
import jsystem.sysobj.traffic.emulations.DhcpClient;
import jsystem.sysobj.traffic.emulations.DhcpServer;
import jsystem.sysobj.traffic.emulations.EOAM;
import jsystem.sysobj.traffic.emulations.EmulationOptions;
import jsystem.sysobj.traffic.emulations.EoamCommand;
import jsystem.sysobj.traffic.emulations.EoamMA;
import jsystem.sysobj.traffic.emulations.IGMP;
import jsystem.sysobj.traffic.emulations.IPTV;
import jsystem.sysobj.traffic.emulations.IgmpHost;
import jsystem.sysobj.traffic.emulations.IgmpServer;
import jsystem.sysobj.traffic.emulations.IptvChannelViewing;
import jsystem.sysobj.traffic.emulations.IptvViewingBehavior;
import jsystem.sysobj.traffic.emulations.L23TrafficPortEmulations;
import jsystem.sysobj.traffic.emulations.LACP;
import jsystem.sysobj.traffic.emulations.LacpGroup;
import jsystem.sysobj.traffic.emulations.McastGroup;
import jsystem.sysobj.traffic.emulations.McastGroupIptv;
import jsystem.sysobj.traffic.emulations.PPPoE;
import jsystem.sysobj.traffic.emulations.PacketStreamEmulations;
import jsystem.sysobj.traffic.emulations.PppoeClient;
import jsystem.sysobj.traffic.emulations.PppoeServer;
import jsystem.sysobj.traffic.emulations.StreamPathsEmulations;
import jsystem.sysobj.traffic.emulations.TrafficDeviceEmulations;
import jsystem.sysobj.traffic.emulations.TrafficEmulation;
import jsystem.sysobj.traffic.headers.l2.VlanTag;
import jsystem.utils.FileUtils;

public class TestCenterTrafficEmulations extends TestCenterTraffic {
	
	/**
	 * Refers to the same object as the inherited stcProject, typed as StcProjectEmulations so
	 * emulation calls such as saving session info or reading objects need no cast. It is assigned
	 * in init, so it is null until init has run.
	 */
	private StcProjectEmulations stcProjectEmulations;
	
	/******************************************************************************
	*                    Base Functionality System Functions                      *
	*******************************************************************************
	*/
	
	public void init() throws Exception{
			// initAndLoad runs before the project object is created. stcProject and the typed
			// alias are then both set to the same new StcProjectEmulations before resetSw is
			// called.
			initAndLoad();
		stcProject = new StcProjectEmulations();
		stcProjectEmulations = (StcProjectEmulations) stcProject;
		resetSw();
	}
	
	/**
	 * Does nothing when the port's emulation options carry no DHCP configuration. Otherwise a port
	 * DHCP configuration is created on the STC port and filled with every field of the options
	 * object.
	 */
	public void portSetDhcpConfig(L23TrafficPortEmulations port)throws TrafficException{
		EmulationOptions.PortDhcpConfiguration dhcpConfig = port.getEmulationOptions().getDhcpConfig();
		if(dhcpConfig!=null){
			getStcPort(port).createDhcpConfig();
			getStcPort(port).configDhcpConfiguration(dhcpConfig.requestRate, dhcpConfig.releaseRate, dhcpConfig.outstandingSessions, dhcpConfig.leaseTime, dhcpConfig.retryCount, dhcpConfig.messageTimeput, dhcpConfig.maxMessageSize, dhcpConfig.startingTransactionId, dhcpConfig.sequencial);
		}
	}
	
	public void portSetPppoeConfig(L23TrafficPortEmulations port)throws TrafficException{
		EmulationOptions.PortPppoeConfiguration pppoeConfig = port.getEmulationOptions().getPppoeConfig();
		if(pppoeConfig!=null){
			getStcPort(port).createPppoeConfig();
			// The PPPoE type is sent as its enum ordinal, so reordering that enum's constants
			// changes the value the port receives.
			getStcPort(port).configPppoeConfiguration(pppoeConfig.type.ordinal(), pppoeConfig.connectRate, pppoeConfig.disconnectRate, pppoeConfig.outstandingSessions, pppoeConfig.sequencial);
		}
	}
	
	public void portSetIgmpConfig(L23TrafficPortEmulations port)throws TrafficException{
		EmulationOptions.PortIgmpConfiguration igmpConfig = port.getEmulationOptions().getIgmpConfig();
		if(igmpConfig!=null){
			getStcPort(port).createIgmpConfig();
			// Unlike DHCP and PPPoE, the IGMP values are written through the port's IGMP
			// configuration object rather than a port method.
			getStcPort(port).getIgmpConfig().config(igmpConfig.maxOutputRate, igmpConfig.maxSustainedBurst, igmpConfig.calcLatencyDelay);
		}	
	}
	
	@Override 
	//port = base port
	public void setPort(L23TrafficPort port)throws TrafficException{
		super.setPort(port);
		L23TrafficPortEmulations newPort = (L23TrafficPortEmulations) port;
		if(newPort.getLacp()!=null)
			setLacp(newPort.getLacp(), port.getHub(), port.getSlot(), port.getPort());
		portSetDhcpConfig(newPort);
		portSetPppoeConfig(newPort);
		portSetIgmpConfig(newPort);	
	}
	
	//device = base device
	public StcDevice deviceCreate(int count,TrafficDevice.DeviceRole role, int hub, int slot, int port, int device) throws TrafficException {
		
		// The device is added under the caller's id and then fetched back by that same id, so the
		// returned object is the one just added on that port.
		StcPortEmulations p = getStcPort(hub, slot, port);
		p.addDevice(device, count, role);
		return p.getDevice(device);
	}
	
	//device = base device
	public void deviceDelete(int hub, int slot, int port, int device) throws TrafficException {

		getStcPort(hub, slot, port).deleteDevice(device);
	}
	
	//device = base device
	public void deviceSetMac(TrafficDevice deviceData, int hub, int slot, int port) throws TrafficException {

		// deviceSet calls this without a null check, so device data must carry a MAC header. With
		// a SA modifier, a step that passes isPowerOf2 is sent as a single step in MAC string
		// form. Any other step is expanded into an explicit list of count addresses built from the
		// start address. For example, step 4 is sent as a step, while step 3 over 5 devices is
		// sent as a 5-address list.
		StcDevice stcd = getStcPort(hub, slot, port).getDevice(deviceData.getId());
		stcd.configMac(deviceData.getMac().getSa());
		if(deviceData.getMac().getSaModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE){
			long step = deviceData.getMac().getSaModifier().getStep();
			if(isPowerOf2(step)){
				stcd.configMacModifier(TrafficUtil.convertMacToString(step));
			} else {
				stcd.configMacModifier(TrafficUtil.getMacAddresses(deviceData.getMac().getSa(),step,deviceData.getCount()));
			}
		}
	}

	//device = base device
	public void deviceSetVlans(TrafficDevice deviceData, int hub, int slot, int port) throws TrafficException {

		// Tags are configured in list order, and each tag gets its own modifier.
		StcDevice stcd = getStcPort(hub, slot, port).getDevice(deviceData.getId());
		for(VlanTag v : deviceData.getVlans()){
			stcd.configVlan(v.getPriority(),v.getVlanId(),v.getTagProtocolId());
			if(v.getModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE){
				if(v.getModifier().getType()!=TrafficFrameModifier.TrafficModifierType.DATA){
					// Non-DATA modifiers follow the MAC rule: a step passing isPowerOf2 is sent as
					// a step, and any other step becomes a list of count VLAN ids. The step is
					// narrowed to int first.
					int step = (int) v.getModifier().getStep();
					if(isPowerOf2(step)){
						stcd.configVlanModifier(step);
					} else {
						stcd.configVlanModifier(TrafficUtil.getVlanIds(v.getVlanId(),step,deviceData.getCount()));		
					}
				} else {
					// DATA modifiers hold the ids as strings, parsed as decimal ints. For example,
					// {"10","20","30"} becomes [10,20,30]. A non-numeric entry throws
					// NumberFormatException.
					String[] strData = v.getModifier().getData();
					int[] ids = new int[strData.length];
					for (int i = 0; i < strData.length; i++) {
						ids[i]=Integer.parseInt(strData[i]);
					}
					stcd.configVlanModifier(ids);
				}
			}
		}
	}

	//device = base device
	public void deviceSetIp(TrafficDevice deviceData, int hub, int slot, int port) throws TrafficException {

		StcDevice stcd = getStcPort(hub, slot, port).getDevice(deviceData.getId());
		// The step decision is shared by the IP and gateway modifiers, and both steps must pass
		// isPowerOf2 for the step form to be used. For example, an IP step of 2 with a gateway
		// step of 3 yields false, so the IP addresses are also sent as an explicit list.
		boolean stepIsPowerOf2 = true; //default
		if(deviceData.getIp().getSaModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE) 
			stepIsPowerOf2 = isPowerOf2(deviceData.getIp().getSaModifier().getStep());
		if(deviceData.getGateway().getSaModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE)
			stepIsPowerOf2 &= isPowerOf2(deviceData.getGateway().getSaModifier().getStep());
		
		// The subnet is written together with the base IP. The modifier, if any, is configured
		// after it.
		stcd.configIp(deviceData.getIp().getSource(),deviceData.getSubnet());
		if(deviceData.getIp().getSaModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE){
			long step = deviceData.getIp().getSaModifier().getStep();
			if(stepIsPowerOf2)
				stcd.configIpModifier(TrafficUtil.convertIpToString(step));
			else
				stcd.configIpModifier(TrafficUtil.getIpAddresses(deviceData.getIp().getSource(), step,deviceData.getCount()));
		}

		// Gateway and TOS setup live in a separate protected method that recomputes the same
		// combined step decision, so it can be called on its own.
		deviceSetIpGatewayAndTos(deviceData, hub, slot, port);

		
	}
	
	protected void deviceSetIpGatewayAndTos(TrafficDevice deviceData, int hub,
			int slot, int port) throws TrafficException {
		
		StcDevice stcd = getStcPort(hub, slot, port).getDevice(deviceData.getId());
		boolean stepIsPowerOf2 = true; //default
		if(deviceData.getIp().getSaModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE) 
			stepIsPowerOf2 = isPowerOf2((int) deviceData.getIp().getSaModifier().getStep());
		if(deviceData.getGateway().getSaModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE)
			stepIsPowerOf2 &= isPowerOf2((int) deviceData.getGateway().getSaModifier().getStep());
		
		// Needs a gateway header and a gateway MAC header on the device data. The resolve flag and
		// the gateway MAC are passed together.
		stcd.configGateway(deviceData.getGateway().getSource(),deviceData.isResolveGatewayMac(),deviceData.getGatewayMac().getSa());
		if(deviceData.getGateway().getSaModifier().getType() != TrafficFrameModifier.TrafficModifierType.NONE){
			long step = deviceData.getGateway().getSaModifier().getStep();
			if(stepIsPowerOf2)
				stcd.configGatewayModifier(TrafficUtil.convertIpToString(step));
			else
				stcd.configGatewayModifier(TrafficUtil.getIpAddresses(deviceData.getGateway().getSource(),step,deviceData.getCount()));
		}
		// DSCP takes precedence: when a DSCP field is present it is written as DIFFSERV. Otherwise
		// the ToS byte is used, so one of the two fields must be set.
		if(deviceData.getIp().getDscpField() != null){
			stcd.configTos(StcDevice.TosType.DIFFSERV,deviceData.getIp().getDscpField().getDscpValue());
		} else {
			stcd.configTos(StcDevice.TosType.TOS,deviceData.getIp().getTosField().getTosByte());
		}		
	}
	
	//not in base
	public void deviceSetGatewayList(String[] gateways, int hub, int slot, int port,int device)throws TrafficException{
		// Writes an explicit gateway list straight to the device's gateway modifier, bypassing the
		// step logic used in deviceSetIpGatewayAndTos.
		getStcPort(hub, slot, port).getDevice(device).configGatewayModifier(gateways);
	}
	
	/******************************************************************************
	*                           Traffic Emulations                                *
	*******************************************************************************
	*/
	
	public void deviceSet(TrafficDevice deviceData, int hub, int slot, int port)throws TrafficException{
		// Builds a device layer by layer: create and name it, register it in phyDevices keyed by
		// the device data, then MAC, VLANs and IP. The emulation layers follow, each only when
		// present. The device data must be a TrafficDeviceEmulations or the cast fails.
		int device = deviceData.getId();
		StcDevice stcd = deviceCreate(deviceData.getCount(), deviceData.getRole(), hub, slot, port, device);
		stcd.configName(deviceData.getName());
		phyDevices.put(deviceData, stcd);
		deviceSetMac(deviceData, hub, slot, port);
		if(deviceData.getVlans() != null)
			deviceSetVlans(deviceData, hub, slot, port);
		if(deviceData.getIp() != null)
			deviceSetIp(deviceData, hub, slot, port);
		//emulations extension	
		TrafficDeviceEmulations deviceDataEmulations = (TrafficDeviceEmulations)deviceData;
		if(deviceDataEmulations.getPppoe() != null)
			deviceSetPppoe(deviceDataEmulations.getPppoe(), hub, slot, port,device);
		if(deviceDataEmulations.getDhcp() != null)
			deviceSetDhcp(deviceDataEmulations, hub, slot, port);
		// IGMP is configured before IPTV because deviceSetIptv reads this device's IGMP handler.
		if(deviceDataEmulations.getIgmp() != null)
			deviceSetIgmp(deviceDataEmulations.getIgmp(), hub, slot, port,device);
		if(deviceDataEmulations.getIptv()!=null)
			deviceSetIptv(deviceDataEmulations);
		// EOAM is applied only to ROUTER devices. EOAM data on any other role is ignored.
		if (deviceDataEmulations.getRole() == TrafficDevice.DeviceRole.ROUTER)
			if (deviceDataEmulations.getEoam() != null)
				deviceSetEoam(deviceDataEmulations.getEoam(), hub, slot, port, device);
	}

	protected void setPacketStreamBound(PacketStream ps, 
									 int hub, 
									 int slot, 
									 int port, 
									 int stream) throws TrafficException{
		
		// The stream must already exist on this port. The streams-only-gen flag is set first and
		// requires a TestCenterPacketStream.
		StcStreamEmulations stcs = getStcPort(hub, slot, port).getStream(stream);
		streamSetStreamOnlyGen(((TestCenterPacketStream)ps).isStreamsOnlyGen(), hub, slot, port, stream);
		PacketStream.EncapsulationType encap = ps.getEncapsulationType();
		StreamPathsEmulations paths = ((PacketStreamEmulations)ps).getPaths();
		
		ArrayList<StcDevice> sourceDevices = new ArrayList<StcDevice>();
		ArrayList<StcDevice> destinationDevices = new ArrayList<StcDevice>();
		
		// Every path device is resolved on its own port by id, so deviceSet must already have
		// created it there.
		for(TrafficDevice source:paths.getSourceDevices())
			sourceDevices.add(getStcPort(source.getPort()).getDevice(source.getId()));
		for(TrafficDevice destination:paths.getDestinationDevices())
			destinationDevices.add(getStcPort(destination.getPort()).getDevice(destination.getId()));
		
		ArrayList<StcMcastGroup> destinationMcastGroups = new ArrayList<StcMcastGroup>();
		// Multicast destinations are resolved by name from the registered groups filled by
		// setMcastGroup or readObjectNames.
		for(McastGroup destination:paths.getDestinationMcasts())
			destinationMcastGroups.add(getStcMcastGroup(destination.getName()));
		
		stcs.configBindSa(sourceDevices, encap);
		stcs.configBindDa(destinationDevices,destinationMcastGroups, encap);
		if(ps.isAddHeadersToEncap()){
			
			// No case below breaks before its successor on purpose. EthernetII and VLAN fall into
			// PPP, which falls into IPv4, so every encapsulation that reaches the end of the
			// switch gets its L4 headers after it. Only PPP and the Ethernet cases also get L3 from
			// setPacketStreamL3. Adding a break would drop those headers.
			switch (encap) {
			case EthernetII:
			case VLAN:
				// With a PPPoE header in the frame, a PPPoE header object is attached to the
				// stream and PPP is configured on it. Any existing IPv4 header is then removed and
				// rebuilt as a new StcIPv4 header, so it follows the PPP layer.
				if(ps.frame.getPppoe()!=null){
					StcPppoe pppoe = new StcPppoe(stcs);
					stcs.setPppoe(pppoe);
					pppoe.configPPP();
					if(stcs.getIpv4()!=null){
						stcs.removeIpHeader();
						stcs.setIpv4(new StcIPv4(stcs, true));
					}
				}
			case PPP:
				setPacketStreamL3(ps, hub, slot, port, stream);
			case IPv4:
				break;
			// Any other encapsulation returns here and gets neither L3 nor L4 headers.
			default:
				return;
			}
			setPacketStreamL4(ps, hub, slot, port, stream);
		} else {
			// Without header addition, only IPv4 encapsulation keeps the stream's IP header.
			if(encap != PacketStream.EncapsulationType.IPv4)
				stcs.removeIpHeader();
		}
	}

	public void deviceSetDhcp(TrafficDeviceEmulations deviceData,
			int hub, int slot, int port)throws TrafficException {
		DHCP dhcp = deviceData.getDhcp();
		// configDHCP returns the role-specific DHCP object. The role must match the DHCP subclass,
		// because SERVER is cast to DhcpServer and every other role to DhcpClient. Activation is
		// set before the role-specific settings.
		StcDhcpDevice stcDhcp = getStcPort(hub, slot, port).getDevice(deviceData.getId()).configDHCP(dhcp.getRole());
		stcDhcp.configActive(dhcp.isEnable());
		if(dhcp.getRole() == TrafficEmulation.EmulationRole.SERVER){
			DhcpServer dhcps = (DhcpServer) dhcp;
			((StcDhcpServer)stcDhcp).configDefaultPool(dhcps.getAddrPoolStart(), dhcps.getAddrPoolSubnet(), dhcps.getAddrPoolModifier().getCount(), 
					TrafficUtil.convertIpToString(dhcps.getAddrPoolModifier().getStep()), dhcps.isAddrPoolLimit(), dhcps.getRouter(), dhcps.getDns());
			((StcDhcpServer)stcDhcp).configTimers(dhcps.getLease(), dhcps.getRenew(), dhcps.getRebind(), dhcps.getMinLease(), dhcps.getDecline(),dhcps.getOffer());
		} else {
			DhcpClient dhcpc = (DhcpClient) dhcp;
			((StcDhcpClient)stcDhcp).configureOptionList(dhcpc.isEnableSubnetMaskOption(), dhcpc.isEnableDomainNameServersOption(), dhcpc.isEnableDomainNameOption(),
					dhcpc.isEnableStaticRoutersOption(), dhcpc.isEnableNetBIOSNameServersOptions(), dhcpc.isEnableNetBIOSNodeTypeOption(), dhcpc.isEnableNetBIOSScopeOption(), 
					dhcpc.isEnableIpAddressLeaseTimeOption(), dhcpc.isEnableServerIdentifierOption(), dhcpc.isEnableRenewalTimeOption(), dhcpc.isEnableRebindingTimeOption());
			((StcDhcpClient)stcDhcp).configGeneral(dhcpc.getHostName(), dhcpc.isEnableRoutersOptions(), dhcpc.isEnableArpServerId(), dhcpc.isEnableAutoRetry(), dhcpc.getAutoRetryCount(), dhcpc.isEnableBroadcastFlag());
			((StcDhcpClient)stcDhcp).configRelay(dhcpc.isEnableCircuitId(), dhcpc.getCircuitId(), dhcpc.isEnableRemoteId(), dhcpc.getRemoteId());
		}
	}
	
	//device = base device
	public void dhcpSessionControl(TrafficDeviceEmulations device,DHCP.DhcpControl command)throws TrafficException{
		// The command is sent as its enum ordinal, so the DhcpControl constant order must match
		// what the device object expects.
		getStcPort(device.getPort()).getDevice(device.getId()).getDhcp().sessionControl(command.ordinal());
	}
	
	//device == -1 means whole port
	public void dhcpGetCounters(int hub, int slot, int port, int device)throws TrafficException{
		// A device of -1 reads port-wide DHCP results; any other value is taken as a device id on
		// that port.
		if(device == -1) 
			getStcPort(hub, slot, port).readDhcpResults();
		else
			getStcPort(hub, slot, port).getDevice(device).getDhcp().readResults();
	}
	// device == -1 means whole port
	public double dhcpGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		// Uses the same -1 convention as dhcpGetCounters; counter is an index passed straight
		// through.
		if (device == -1)
			return getStcPort(hub, slot, port).getDhcpCounter(counter);
		else
			return getStcPort(hub,slot,port).getDevice(device).getDhcp().getCounter(counter);
	}
	
	public boolean dhcpGetStatus(int hub, int slot, int port, int device)throws TrafficException{
		// Has no port-wide form, so the device id must exist on the port.
		return getStcPort(hub,slot,port).getDevice(device).getDhcp().status();
	}
	
	public void dhcpSaveResults()throws TrafficException{
		// Writes DHCP.csv under the run-files prefix. saveFile then receives the same path split
		// into base name and csv extension.
		stcProjectEmulations.saveDhcpSessionInfo(getRunFiles()+"DHCP"+".csv");
		saveFile("DHCP Sessions Results File", getRunFiles()+"DHCP", "csv");	
	}
	
	public void deviceSetPppoe(PPPoE pppoe, int hub, int slot, int port, int device)throws TrafficException{
		// Authentication is passed as an ordinal. A SERVER role must carry a PppoeServer and any
		// other role a PppoeClient, matching the casts below.
		StcPppoeDevice stcPppoe = getStcPort(hub, slot, port).getDevice(device).configPppoe(pppoe.getRole());
		stcPppoe.configActive(pppoe.isEnable());
		stcPppoe.configAuthentication(pppoe.getAuthentication().ordinal());
		if(pppoe.getRole() == TrafficEmulation.EmulationRole.SERVER){
			PppoeServer pppoes = (PppoeServer) pppoe;
			((StcPppoeServer)stcPppoe).config(pppoes.getAcName(), pppoes.isEchoVendorSpecificTagInPado(), pppoes.isEchoVendorSpecificTagInPads());
			((StcPppoeServer)stcPppoe).configAddrPool(pppoes.getAddrPoolStart(), pppoes.getAddrPoolModifier().getStep(), pppoes.getAddrPoolModifier().getCount());
		} else {
			PppoeClient pppoec = (PppoeClient) pppoe;
			((StcPppoeClient)stcPppoe).configTimers(pppoec.getPadiTimeout(), pppoec.getPadiAttempts(), pppoec.getPadrTimeout(), pppoec.getPadrAttempts());
			((StcPppoeClient)stcPppoe).configMessages(pppoec.isEnableAutoRetry(), pppoec.getAutoRetryCount(), pppoec.isEnableEchoRequest(), pppoec.getEchoRerquestFreq(), pppoe.getEchoRerquestAttempts());
			((StcPppoeClient)stcPppoe).configRelayAgent(pppoec.isEnableRelayAgent(), pppoec.isUsePadi(), pppoec.isUsePadr(), pppoec.getRelayAgentType().ordinal(), pppoec.getCircuitId(),pppoec.getRemoteOrSessionId());
		}
	}
	
	//device = base device
	public void pppoeSessionControl(TrafficDeviceEmulations device,PPPoE.PPPoEControl command)throws TrafficException{
		// Like the DHCP variant, the device is found through its own port and the command is sent
		// as an ordinal.
		getStcPort(device.getPort()).getDevice(device.getId()).getPppoe().sessionControl(command.ordinal());
	}
	
	//device == -1 means whole port
	public void pppoeGetCounters(int hub, int slot, int port, int device)throws TrafficException{
		// A device of -1 reads port-wide PPPoE results; any other value selects a device by id.
		if(device == -1)
			getStcPort(hub, slot, port).readPppoeResults();
		else
			getStcPort(hub, slot, port).getDevice(device).getPppoe().readResults();
	}
	
	public double pppoeGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		if (device == -1)
			return getStcPort(hub, slot, port).getPppoeCounter(counter);
		else
			return getStcPort(hub,slot,port).getDevice(device).getPppoe().getCounter(counter);
	}
	
	public boolean pppoeGetStatus(int hub, int slot, int port, int device)throws TrafficException{
		return getStcPort(hub,slot,port).getDevice(device).getPppoe().status();
	}
	
	public void pppoeSaveResults() throws TrafficException {
		// Mirrors dhcpSaveResults with the base name PPPoE.
		stcProjectEmulations.savePppoeSessionInfo(getRunFiles()+"PPPoE"+".csv");
		saveFile("PPPoE Sessions Results File", getRunFiles()+"PPPoE", "csv");	
	}
	
	public void deviceSetIgmp(IGMP igmp, int hub, int slot, int port, int device) throws TrafficException {
		
		// The version is sent as an ordinal. SERVER casts to IgmpServer, and every other role to
		// IgmpHost.
		StcIgmpDevice stcIgmp = getStcPort(hub, slot, port).getDevice(device).configIGMP(igmp.getRole());
		stcIgmp.configActive(igmp.isEnable());
		if(igmp.getRole() == TrafficEmulation.EmulationRole.SERVER){
			IgmpServer igmps = (IgmpServer) igmp;
			((StcIgmpServer)stcIgmp).configIgmp(igmps.getVersion().ordinal(), igmps.getRobustnessVariable(), igmps.getQueryInterval(), igmps.getQueryResponseInterval(), igmps.getStartupQueryCount(),igmps.getLastMemberQueryInterval(),igmps.getLastMemberQueryCount());
		} else {
			IgmpHost igmph = (IgmpHost) igmp;
			((StcIgmpHost)stcIgmp).configIgmp(igmph.getVersion().ordinal(), igmph.isForceLeave(), igmph.isForceRobustJoin(), igmph.isForceSimpleJoin(), igmph.isPackReports(), igmph.getUnsolicitedReportInterval());
			// Group membership is added only when the host names a multicast group, and that group
			// must already be registered by setMcastGroup or readObjectNames.
			if (igmph.getMcastGroup()!=null)
				((StcIgmpHost)stcIgmp).configGroupMembership(getStcMcastGroup(igmph.getMcastGroup().getName()), igmph.isCalcLatency());
		}
	}
	
	//device == -1 means whole port
	public void igmpGetCounters(int hub, int slot, int port, int device)throws TrafficException{
		// Port-wide IGMP results go through the port's IGMP configuration object created in
		// portSetIgmpConfig.
		if(device == -1)
			getStcPort(hub, slot, port).getIgmpConfig().readIgmpResults();
		else
			getStcPort(hub, slot, port).getDevice(device).getIgmp().readResults();
	}
	
	public double igmpGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		if (device == -1)
			return getStcPort(hub, slot, port).getIgmpConfig().getIgmpCounter(counter);
		else
			return getStcPort(hub,slot,port).getDevice(device).getIgmp().getCounter(counter);
	}
	
	public void igmpSessionControl(int command, int hub, int slot, int port, int device)throws TrafficException{
		// Takes a raw int command, unlike the enum-based DHCP and PPPoE controls.
		getStcPort(hub, slot, port).getDevice(device).getIgmp().sessionControl(command);
	}
	
	public void deviceSetIptv(TrafficDeviceEmulations device) throws TrafficException{
		// Links three handlers into the IPTV setup: this device's IGMP object, so IGMP must be
		// configured first; the channel viewing registered under its name; and the viewing profile
		// registered under its name. Both must be set beforehand through setIptvChannelViewing and
		// setIptvViewingBehavior, or read in by readObjectNames.
		IPTV iptv = device.getIptv();
		StcDevice stcDevice = getStcPort(device.getPort()).getDevice(device.getId());
		StcIptvDevice stcIptv = stcDevice.configIPTV();
		stcIptv.configActive(iptv.isEnable());
		stcIptv.configIptv(iptv.getInterStartDelay(), iptv.isThrowException(),
				stcDevice.getIgmp().getHandler(),
				getIptvChannelList().get(iptv.getChannelViewing().getName()).getHandler(),
				getIptvViewingProfiles().get(iptv.getViewingBehavior().getName()).getHandler());

	}

	public void setMcastGroup(McastGroup group)throws TrafficException{
		StcMcastGroup stcGroup = new StcMcastGroup();
		stcGroup.configName(group.getName());
			// The block is built from the group's destination address, prefix length, modifier
			// count and modifier step narrowed to int.
			stcGroup.configIpv4NetworkBlock(group.getGroup().getDest(), group.getGroup().getLength(), group.getGroup().getDaModifier().getCount(), (int)group.getGroup().getDaModifier().getStep());
		// Only IPTV groups get a channel block, and setIptvChannelViewing needs that block.
		if(group instanceof McastGroupIptv){
			McastGroupIptv groupIptv = (McastGroupIptv) group;
				stcGroup.configIptvChannelBlock(groupIptv.getChannelName(), groupIptv.getChannelStart(), groupIptv.isInclude());	
		}
		getMcastGroups().put(group.getName(), stcGroup);	
	}
	
	public void setMcastGroupSource(McastGroupIptv group)throws TrafficException{
		// The group must already be registered by setMcastGroup. A subscribed source device, when
		// set, wins and must already exist on its port. Otherwise the user-defined source is built
		// from the source header's address, length, count and int step.
		StcMcastGroup stcGroup = (StcMcastGroup) getMcastGroups().get(group.getName());
		if(group.getSubscribedSource()!=null)
			stcGroup.configIptvChannelSubscribedSource(getStcPort(group.getSubscribedSource().getPort()).getDevice(group.getSubscribedSource().getId()));
		else
			stcGroup.configIptvChannelUserDefinedSource(group.getSource().getSource(), group.getSource().getLength(), group.getSource().getSaModifier().getCount(), (int)group.getSource().getSaModifier().getStep());
	}
	
	public void setIptvChannelViewing(IptvChannelViewing view)throws TrafficException{
		StcIptvChannelViewing stcChannelView = new StcIptvChannelViewing();
		stcChannelView.configName(view.getName());
		stcChannelView.configChannels(view.getChannelStart(), view.getChannelEnd(), view.getChannelStep(),view.getInitialStart(),view.getInitialStep());
		// Binds the viewing to the channel block of its multicast group, which exists only for
		// IPTV groups or blocks attached by readObjectNames.
		stcChannelView.configProperty("ChannelBlock", getStcMcastGroup(view.getMcastGroup().getName()).getIptvChannelBlock().getHandler());
		getIptvChannelList().put(view.getName(), stcChannelView);
	}
	
	public void setIptvViewingBehavior(IptvViewingBehavior view)throws TrafficException{
		StcIptvViewingProfile stcViewProfile = new StcIptvViewingProfile();
		stcViewProfile.configName(view.getName());
		// Zap direction and interval type are sent as enum ordinals.
		stcViewProfile.configProfile(view.isZapAndView(), view.getZapDirection().ordinal(), view.getZapIntervalType().ordinal(), view.getInterval(), view.getChangesBeforeView(), view.getViewDuration(),view.getLeaveJoinDelay(),view.getJoinLatencyThreshold(),view.getLeaveLatencyThreshold());
		getIptvViewingProfiles().put(view.getName(), stcViewProfile);
	}
	
	/**
	 * The name must be registered, and the stored entry must be an StcIptvChannelViewing.
	 */
	public void iptvChannelViewingGetCounters(String view)throws TrafficException{
		((StcIptvChannelViewing)getIptvChannelList().get(view)).readResults();
	}
	
	public void iptvViewingBehaviorGetCounters(String view)throws TrafficException{
		((StcIptvViewingProfile)getIptvViewingProfiles().get(view)).readResults();	
	}
	
	public double iptvChannelViewingGetCounter(String view,int field)throws TrafficException{
		// Returns one counter by field index from the named channel viewing.
		return ((StcIptvChannelViewing)getIptvChannelList().get(view)).getCounter(field);
	}
	
	public double iptvViewingBehaviorGetCounter(String view,int field)throws TrafficException{
		// Returns one counter by field index from the named viewing profile.
		return ((StcIptvViewingProfile)getIptvViewingProfiles().get(view)).getCounter(field);
	}
	
	public void iptvSessionControl(int command)throws TrafficException{
		// Test-wide settings come from static IPTV getters and are reapplied on each call before
		// the command. Results go to IPTV.db under the run-files prefix.
		StcIptvDevice.configTest(IPTV.getTestDuration(), IPTV.getTestType().ordinal(),
				IPTV.getJoinFailPercentageThreshold(), IPTV.getStartDelay(), IPTV.isTestEnviroment(), getRunFiles()+"IPTV"+".db");
		StcIptvDevice.testSessionControl(command);
	}
	
	
	public boolean iptvGetStatus()throws TrafficException{
		boolean status = StcIptvDevice.testStatus();
		// Builds the results file suffix from the test start time: slashes and colons become
		// hyphens, spaces become underscores, and an underscore is prefixed.
		String startTime = "_"+StcIptvDevice.getStartTime().replace('/', '-').replace(':', '-').replace(' ','_');
		String fileName = getRunFiles()+"IPTV"+startTime;
		if(!FileUtils.exists(fileName+".db")){
			//check for timestamp consistency
			DateTimeFormatter stamp = DateTimeFormatter.ofPattern("_M-d-yyyy_HH-mm-ss");
			// When the exact name is missing, the suffix is parsed with the same pattern, moved
			// one second earlier and tried again. A start time not matching the pattern throws
			// DateTimeParseException.
			startTime = LocalDateTime.parse(startTime, stamp).minusSeconds(1).format(stamp);
			fileName = getRunFiles()+"IPTV"+startTime;
			if(!FileUtils.exists(fileName+".db")){
				report.report("Can't find IPTV Test Results file under the name "+fileName+" search for the file under the same directory with +- one second timestamp");
				// If neither file exists, the failure is reported and nothing is saved, but the
				// test status is still returned.
				return status;
			}
		}
		saveFile("IPTV Test Results",getRunFiles()+"IPTV"+startTime,"db");
		return status;
	}
	
	public void iptvGetCounters(int hub, int slot, int port, int device)throws TrafficException{
		// A device of -1 reads port-wide IPTV results; any other value selects a device by id.
		if(device == -1)
			getStcPort(hub, slot, port).readIptvResults();
		else
			getStcPort(hub, slot, port).getDevice(device).getIptv().readResults();
	}
	
	public double iptvGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		if (device == -1)
			return getStcPort(hub, slot, port).getIptvCounter(counter);
		else
			return getStcPort(hub,slot,port).getDevice(device).getIptv().getCounter(counter);
	}
	
	public void deviceSetEoam(EOAM eoamData,int hub, int slot, int port, int device)throws TrafficException {
		StcDevice d = getStcPort(hub, slot, port).getDevice(device);
		// EOAM is created on the device before getEoam retrieves it.
		d.configEoam();
		StcEoamDevice eoam = d.getEoam();
		TrafficDeviceEmulations nh = eoamData.getNextHop();
		if(nh!=null){
			// The next hop is resolved on its own port, so that device must already exist.
			StcDevice nr = getStcPort(nh.getPort().getHub(),nh.getPort().getSlot(),nh.getPort().getPort()).getDevice(nh.getId());
			eoam.configNextHop(nr);
		}
		// Looks up the MA in stcMegsMa, which is created and filled only by setMa, so setMa must
		// run first.
		eoam.configMa(stcMegsMa.get(eoamData.getMa().getName()),eoamData.getEpId());
	}

	/**
	 * EOAM MAs by name. The map stays null until the first setMa call.
	 */
	HashMap<String, StcEoamMA> stcMegsMa = null;
	public void setMa(EoamMA ma) throws TrafficException {

		if (stcMegsMa == null) {
			stcMegsMa = new HashMap<String, StcEoamMA>();
		}

		// Each call creates a new MA object and stores it under the name, so a repeated name
		// replaces the earlier entry in this map.
		StcEoamMA meg = new StcEoamMA();
		stcMegsMa.put(ma.getName(), meg);
		meg.configRemote(ma.getRemoteEpId(), ma.getRemoteMac());

	}

	public void setEoamCommand(EoamCommand command, int hub, int slot, int port, int device)throws TrafficException {

		StcEoamDevice eoam = getStcPort(hub, slot, port).getDevice(device).getEoam();
		EOAM[] meps = command.getDestMep();
		String[] macs = null;
		// Collects each destination MEP's device source MAC in order. With no destination MEPs,
		// macs stays null and configCC receives null.
		if(command.getDestMep()!=null){
			macs = new String[meps.length];
			for(int i=0;i<meps.length;i++)
				macs[i]= meps[i].getDev().getMac().getSa();
		}	
		switch(command.getType()){
		case CC:
			eoam.configCC(macs);
			break;
		// Only CC commands are handled. Any other type throws a TrafficException naming the type.
		default:
			throw new TrafficException("EOAM command not supported - "+command.getType().name());
		}
	}

	public void eoamSessionControl(int command, int hub, int slot, int port, int device)throws TrafficException{
		// Takes a raw int command for the device's EOAM object.
		getStcPort(hub, slot, port).getDevice(device).getEoam().sessionControl(command);
	}

	public void eoamGetCounters(int hub, int slot, int port, int device)throws TrafficException{
		// A device of -1 reads port-wide EOAM results; any other value selects a device by id.
		if(device == -1)
			getStcPort(hub, slot, port).readEoamResults();
		else
			getStcPort(hub, slot, port).getDevice(device).getEoam().readResults();
	}

	public double eoamGetCounter(int hub, int slot, int port, int device, int counter) throws TrafficException {
		if (device == -1)
			return getStcPort(hub, slot, port).getEoamCounter(counter);
		else
			return getStcPort(hub,slot,port).getDevice(device).getEoam().getCounter(counter);
	}
	
	public void setLacp(LACP lacpData, int hub, int slot, int port)
			throws TrafficException {
		
		// LACP is port-level, so there is no device argument. Timeout and activity are sent as
		// ordinals, and the group comes from stcLacpGroups by name, which setLacpGroup must have
		// filled.
		StcLacpDevice lacp = getStcPort(hub, slot, port).configLacp();
		lacp.configProperties(lacpData.getMacAddress(), lacpData.getActorPort(), lacpData.getActorPortPriority(), lacpData.getActorKey(), lacpData.getTimeout().ordinal(), lacpData.getActivity().ordinal(), stcLacpGroups.get(lacpData.getGroup().getName()));
	}

	/**
	 * LACP groups by name. The map stays null until the first setLacpGroup call; a repeated name
	 * replaces the earlier group.
	 */
	HashMap<String, StcLacpGroup> stcLacpGroups = null; 
	public void setLacpGroup(LacpGroup groupData)throws TrafficException{
		
		if(stcLacpGroups==null)
			stcLacpGroups = new HashMap<String, StcLacpGroup>();
		StcLacpGroup group = new StcLacpGroup((StcProjectEmulations) stcProject);
		group.configProperties(groupData.getName(),groupData.getActorSystemId(),groupData.getActorSystemPriority());
		stcLacpGroups.put(groupData.getName(), group);
	}

	public void lacpSessionControl(int command, int hub, int slot, int port)throws TrafficException {
		// The port's LACP object must already exist, as created by setLacp.
		getStcPort(hub, slot, port).getLacp().sessionControl(command);
		
	}

	public int lacpGetStatus(int hub, int slot, int port) throws TrafficException{
		return getStcPort(hub, slot, port).getLacp().status();
	}
	
	public void lacpGetCounters(int hub, int slot, int port)throws TrafficException {
		getStcPort(hub, slot, port).getLacp().readResults();
	}
	
	/**
	 * Returns the raw result for the given counter index as an Object; the caller must know its
	 * type.
	 */
	public Object lacpGetCounter(int hub, int slot, int port, int counter)throws TrafficException {
		return getStcPort(hub, slot, port).getLacp().getResult(counter);
	}
	
	public boolean pingSend(String ip, int count, int interval, int hub, int slot, int port, int device)throws TrafficException{
		//enable ping
		getStcPort(hub, slot, port).getDevice(device).configProperty("EnablePingResponse", true);
		apply();
		return getStcPort(hub, slot, port).getDevice(device).pingStart(ip, count, interval);
	}
	
	public String pingGetResults(int hub, int slot, int port, int device)throws TrafficException{
		return getStcPort(hub, slot, port).getDevice(device).pingGetResults();
	}
	
	public void readObjectNames()throws Exception{
		// Rebuilds the name maps from an already loaded project. Multicast groups, channel
		// viewings and viewing profiles are wrapped from their child handles and added both to
		// name2object and to their own maps.
		stcProjectEmulations.readObjects();
		name2object = StcObject.getName2object();
		//McastGroups
		for (String ipv4NetworkBlock : stcProjectEmulations.getChildren("Ipv4Group")) {
				StcMcastGroup ipv4NetworkBlockObject = new StcMcastGroup(ipv4NetworkBlock);
				name2object.put(ipv4NetworkBlockObject.getName(),ipv4NetworkBlockObject);
				getMcastGroups().put(ipv4NetworkBlockObject.getName(), ipv4NetworkBlockObject);
		}
		//ChannelSets
		for (String iptvViewedChannels : stcProjectEmulations.getChildren("IptvViewedChannels")) {
			StcIptvChannelViewing iptvViewedChannelsObject = new StcIptvChannelViewing(iptvViewedChannels);
			name2object.put(iptvViewedChannelsObject.getName(),iptvViewedChannelsObject);
			getIptvChannelList().put(iptvViewedChannelsObject.getName(), iptvViewedChannelsObject);
		}
		//ViewingProfiles
		for (String iptvViewingProfileConfig : stcProjectEmulations.getChildren("IptvViewingProfileConfig")) {
			StcIptvViewingProfile iptvViewingProfileConfigObject = new StcIptvViewingProfile(iptvViewingProfileConfig);
			name2object.put(iptvViewingProfileConfigObject.getName(),iptvViewingProfileConfigObject);
			getIptvViewingProfiles().put(iptvViewingProfileConfigObject.getName(), iptvViewingProfileConfigObject);
		}
		// Channel blocks are handled after the first loop has created the groups. Each block is
		// attached to the group named by its MulticastParam-targets handle.
		for (String iptvChannelBlock : stcProjectEmulations.getChildren("IptvChannelBlock")) {
			StcObject iptvChannelBlockObject = new StcObject("IptvChannelBlock",StcProjectEmulations.getProject(),iptvChannelBlock);
			StcMcastGroup mcastGroup = (StcMcastGroup) getObjectByHandle(iptvChannelBlockObject.getProperty("MulticastParam-targets"));
			mcastGroup.setIptvChannelBlock(iptvChannelBlockObject);
			// The comparison is an exact, case-sensitive match with "true". Only then is the
			// Ipv4NetworkBlock child attached as the group's user-defined source.
			if(iptvChannelBlockObject.getProperty("UserDefinedSources").equals("true")){
				String ipv4NetworkBlock = iptvChannelBlockObject.getChild("Ipv4NetworkBlock");
				StcObject ipv4NetworkBlockObject = new StcObject("Ipv4NetworkBlock",iptvChannelBlockObject,ipv4NetworkBlock);
				mcastGroup.setIpv4NetworkBlockSource(ipv4NetworkBlockObject);
			}
		}
	}

	
	/******************************************************************************
	*                              Direct Routing                                 *
	*******************************************************************************
	*/
	
	@Override
	public StcObject getObject(String name) throws TrafficException {
		// Narrows the inherited lookup; a named object that is not an StcObject fails the cast.
		return (StcObject)super.getObject(name);
	}
	
	public StcPort getPort(String name) throws TrafficException {
		return (StcPort)getObject(name);
	}
	
	/**
	 * One lookup per name, in argument order. Each name must refer to an StcPort.
	 */
	public ArrayList<StcPort> getPorts(String... names) throws TrafficException{
		ArrayList<StcPort> ports = new ArrayList<StcPort>();
		for(String name: names){
			ports.add(getPort(name));
		}
		return ports;
	
	}
	
	/**
	 * Looks the device up directly in the name map by its name. The entry must be an StcDevice,
	 * and the command is sent as an ordinal.
	 */
	public void dhcpSessionControl(String device,DHCP.DhcpControl command)throws TrafficException{
		((StcDevice)getName2object().get(device)).getDhcp().sessionControl(command.ordinal());
	}
	
	public boolean arpSend(String... names) throws TrafficException{
		boolean arpNdStatus = true;
		for(StcPort port:getPorts(names)){
				// The non-short-circuit & makes arpStart run on every port even after a failure.
				// The result is true only if each call returned true, and true when no names are
				// given.
				arpNdStatus = arpNdStatus & port.arpStart();
		}
		return arpNdStatus;
	}
	
	public String[] arpGetCache(String name)throws TrafficException{
		// Resolves one port name and delegates to the inherited overload that takes a port.
		return arpGetCache(getPorts(name).get(0));
	}
	
	public void streamControl(String stream, PacketStream.PacketStreamControl command)throws TrafficException{
		((StcStream)getObject(stream)).sessionControl(command);
	}
	
	public void portStart(String... ports) throws Exception {
		stcProject.startGenerators(getPorts(ports));
		// A fixed two-second pause follows the generator start; an interrupt surfaces as an
		// InterruptedException.
		Thread.sleep(2000);
	}
	
	public void portStop(String... ports) throws Exception {
		stcProject.stopGenerators(getPorts(ports));
		// Uses the same fixed two-second pause after stopping the generators.
		Thread.sleep(2000);
	}

	public void subscribe(String view) throws TrafficException{
		// Defaults are an empty file name and an interval of 1, with the project as result parent.
		subscribe(view, "", 1);
	}

	public void subscribe(String view, String file, int interval) throws TrafficException{
		subscribe(view, stcProject, file, interval);
	}
	
	public void subscribe(String view, StcObject resultParent) throws TrafficException{
		subscribe(view, resultParent, "", 1);
	}

	public void subscribe(String view, StcObject resultParent, String file, int interval) throws TrafficException{
		// Sends the TestCenter Subscribe Tcl command with the view, an empty second argument, the
		// parent's Tcl variable, the file and the interval.
		handelShellCommand(new ShellCommand("::TestCenter::Subscribe", new Object[]{view, "", resultParent.getVariable(), file, interval}));
	}
	
	public StcStatisticsView readStatistics(String view) throws TrafficException {
		// The raw Tcl statistics string for the view is parsed into an StcStatisticsView.
		String tclStats = handelShellCommand(new ShellCommand("::TestCenter::GetStatistics", new Object[]{view}));
		return new StcStatisticsView(view, tclStats);
	}
	
	@Override 
	protected StcPortEmulations getStcPort(int hub, int slot, int port){
		// Narrows the inherited port lookup; a port that is not an StcPortEmulations fails the
		// cast.
		return (StcPortEmulations)super.getStcPort(hub, slot, port);
	}
	
	@Override
	protected StcPortEmulations getStcPort(TrafficPort port){
		return (StcPortEmulations)super.getStcPort(port);
	}
	
	private StcMcastGroup getStcMcastGroup(String name){
		// Looks a group up by name in the shared multicast group map and casts it to
		// StcMcastGroup.
		return (StcMcastGroup)getMcastGroups().get(name);
	}
	
}
