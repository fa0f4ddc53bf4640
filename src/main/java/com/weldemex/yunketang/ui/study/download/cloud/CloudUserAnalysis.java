/*
 * Serializable holder of nine public String fields covering action, client, level, resource, user
 * and view identifiers.
 */
package com.weldemex.yunketang.ui.study.download.cloud;

import java.io.Serializable;

public class CloudUserAnalysis implements Serializable {

    public String action;
    public String client_type;
    public String client_uuid;
    public String level;
    public String res_id;
    public String res_type;
    public String user_id;
    public String user_name;
    public String view_uuid;

}
