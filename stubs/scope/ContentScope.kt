// Stand-in for Compose animation: the scope animated content runs in (no animation here).
package scope

interface ContentScope
