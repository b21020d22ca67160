set port [stc::create port -under project1 -Name west]
set device [stc::create EmulatedDevice -under $port -Name host -DeviceCount 1]
stc::create Ipv4If -under $device -Gateway 10.0.0.2
stc::create Dhcpv4BlockConfig -under $device
stc::create StreamBlock -under $port -Name flow -Load 100
set device [stc::create EmulatedDevice -under [stc::create port -under project1 -Name east] -Name router -DeviceCount 1]
stc::create EthIIIf -under $device -SourceMac 00:10:94:00:00:02
stc::create Ipv4If -under $device -Address 10.0.0.2
stc::create IptvChannelBlock -under project1 -Name channels -MulticastParam-targets [stc::create Ipv4Group -under project1 -Name tv]
