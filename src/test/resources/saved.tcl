# A saved configuration of the stand-in chassis.
set west [stc::create port -under project1 -Name west]
set host [stc::create EmulatedDevice -under $west -Name host -DeviceCount 1]
stc::create Ipv4If -under $host -Address 10.0.0.1 -Gateway 10.0.0.2
stc::create Dhcpv4BlockConfig -under $host
stc::create StreamBlock -under $west -Name flow -Load 100
set east [stc::create port -under project1 -Name east]
set router [stc::create EmulatedDevice -under $east -Name router -DeviceCount 1]
stc::create EthIIIf -under $router -SourceMac 00:10:94:00:00:02
stc::create Ipv4If -under $router -Address 10.0.0.2 -Gateway 10.0.0.9
set tv [stc::create Ipv4Group -under project1 -Name tv]
stc::create IptvChannelBlock -under project1 -Name channels -MulticastParam-targets $tv
