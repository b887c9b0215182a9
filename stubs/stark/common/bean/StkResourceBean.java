// Stand-in for the app framework's resource bean (outside code that can't be had):
// one wallpaper (name and image url), filled by Gson from the resource service's answer.
package stark.common.bean;

public class StkResourceBean {
    private String name;
    private String read_url;

    public StkResourceBean() {
    }

    public StkResourceBean(String name, String read_url) {
        this.name = name;
        this.read_url = read_url;
    }

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }
}
