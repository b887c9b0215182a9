// Stand-in for the app framework's tag bean (outside code that can't be had):
// one tag (category) of wallpapers, filled by Gson from the resource service's answer.
package stark.common.bean;

public class StkTagBean {
    private String name;
    private String hashid;

    public StkTagBean() {
    }

    public StkTagBean(String name, String hashid) {
        this.name = name;
        this.hashid = hashid;
    }

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
