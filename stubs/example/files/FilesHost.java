// Stand-in for the image host files.example, which can't be reached here: answers an https URL
// from stubs/<host>, so no other host is reached.
package example.files;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

public class FilesHost extends URLStreamHandlerProvider {
    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                URL file = FilesHost.class.getResource("/" + url.getHost() + url.getPath());
                // A missing file fails here in openConnection, whereas a real HTTP connection
                // opens and throws FileNotFoundException only from getInputStream on a 404.
                if (file == null) {
                    throw new FileNotFoundException(url.toString());
                }
                return new HttpURLConnection(url) {
                    {
                        responseCode = HTTP_OK;
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        return file.openStream();
                    }

                    @Override
                    public void connect() {
                    }

                    @Override
                    public void disconnect() {
                    }

                    @Override
                    public boolean usingProxy() {
                        return false;
                    }
                };
            }
        };
    }
}
