package com.bstsdk.proxy;

/** Stand-in for the bst SDK's role: the game's role on its server. */
public class ProxyRole {
    private final String roleid, rolename, rolelevel, rolepower, serverid, servername;

    public ProxyRole(String roleid, String rolename, String rolelevel, String rolepower, String serverid, String servername) {
        this.roleid = roleid;
        this.rolename = rolename;
        this.rolelevel = rolelevel;
        this.rolepower = rolepower;
        this.serverid = serverid;
        this.servername = servername;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    public String getRolepower() {
        return rolepower;
    }

    public String getServerid() {
        return serverid;
    }

    public String getServername() {
        return servername;
    }
}
